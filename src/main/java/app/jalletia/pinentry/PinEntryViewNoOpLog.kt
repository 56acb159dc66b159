/*
 * Logger lambda that does nothing when invoked and returns Unit.
 */
package app.jalletia.pinentry

internal object PinEntryViewNoOpLog : () -> Unit {

    override fun invoke() {
        // noop
    }
}
