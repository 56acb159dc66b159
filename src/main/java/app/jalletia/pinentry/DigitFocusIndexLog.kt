package app.jalletia.pinentry

/**
 * onFocusChange context: Index of the DigitView receiving focus.
 */
internal class DigitFocusIndexLog(private val i: Int) : () -> Any {

    /**
     * The message is built only when the logger invokes this lambda.
     */
    override fun invoke(): Any {
        return "onFocusChange: DigitView $i"
    }
}
