/*
 * Declares a marker annotation whose retention is limited to source code.
 */
package app.jalletia.pinentry

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class AccentType
