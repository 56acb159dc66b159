/*
 * Gates KLogger debug output behind a constant; while false, messages are never built.
 */
package app.jalletia.pinentry.util

import mu.KLogger

private const val SHOW_LOGS = false

fun KLogger.debugX(msg: () -> Any?) {
    if (SHOW_LOGS) {
        debug(msg)
    }
}
