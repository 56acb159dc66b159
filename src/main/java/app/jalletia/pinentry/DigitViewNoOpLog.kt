package app.jalletia.pinentry

/**
 * Empty logger lambda
 */
internal object DigitViewNoOpLog : () -> Unit {

    /**
     * Returns Unit, so a logger calling it receives no message text.
     */
    override fun invoke() {
        // noop
    }
}
