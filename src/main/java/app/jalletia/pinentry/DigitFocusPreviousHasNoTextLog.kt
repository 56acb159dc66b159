package app.jalletia.pinentry

/**
 * onFocusChange context: DigitView previously receiving focus has no text.
 */
internal class DigitFocusPreviousHasNoTextLog(private val previousHasNoText: Boolean) : () -> Any {

    /**
     * The flag is captured when the lambda is created, not when it runs.
     */
    override fun invoke(): Any {
        return "onFocusChange:     previousHasNoText = $previousHasNoText"
    }
}
