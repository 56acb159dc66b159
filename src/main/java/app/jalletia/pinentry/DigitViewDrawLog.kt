/*
 * Supplies an onDraw debug message, reading the DigitView's name and activation only when invoked.
 */
package app.jalletia.pinentry

/**
 * DigitView.onDraw() context: Input digit
 */
internal class DigitViewDrawLog(private val digit: PinEntryView.DigitView) : () -> Any {

    override fun invoke(): Any {
        return "onDraw: name = '${digit.name}', isActivated = ${digit.isActivated}"
    }
}
