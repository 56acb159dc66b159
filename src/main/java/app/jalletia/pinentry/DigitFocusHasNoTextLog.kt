package app.jalletia.pinentry

/**
 * onFocusChange context: DigitView receiving focus has no text.
 */
internal class DigitFocusHasNoTextLog(private val hasNoText: Boolean) : () -> Any {

    /**
     * The flag is captured when the lambda is created, not when it runs.
     */
    override fun invoke(): Any {
        return "onFocusChange:     hasNoText = $hasNoText"
    }
}
