/*
 * Adapts a Kotlin lambda to OnPinEnteredListener, forwarding each entered PIN unchanged.
 */
package app.jalletia.pinentry

class PinEnteredListenerAdapter(private val listener: (String) -> Unit) : PinEntryView.OnPinEnteredListener {

    override fun onPinEntered(pin: String) {
        listener.invoke(pin)
    }
}
