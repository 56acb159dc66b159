package app.jalletia.pinentry

import kotlin.jvm.internal.Ref

/**
 * onFocusChange context: DigitView previously receiving focus has no text.
 */
internal class DigitFocusPreviousHasNoTextLog(private val previousHasNoText: Ref.BooleanRef) : () -> Any {

    /**
     * Reads the shared ref at invocation, so it reports the value current when logged.
     */
    override fun invoke(): Any {
        return "onFocusChange:     previousHasNoText = ${previousHasNoText.element}"
    }
}
