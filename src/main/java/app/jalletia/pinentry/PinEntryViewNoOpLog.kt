package app.jalletia.pinentry

/**
 * Does nothing when invoked, returning Unit and producing no message text.
 */
private object PinEntryViewNoOpLog : () -> Unit {

    override fun invoke() {
        // noop
    }
}
