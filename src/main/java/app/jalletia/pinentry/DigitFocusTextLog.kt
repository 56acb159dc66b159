package app.jalletia.pinentry

/**
 * onFocusChange context: Text value of the DigitView receiving focus.
 */
internal class DigitFocusTextLog(private val digit: PinEntryView.DigitView) : () -> Any {

    /**
     * A null text renders as "null" unquoted, telling it apart from quoted text.
     */
    override fun invoke(): Any {
        return "onFocusChange:     text = ${digit.text?.let { "'$it'" }}"
    }
}
