package app.jalletia.pinentry

import android.text.Editable

/**
 * setText context: new text of a DigitView
 */
internal class SetTextNewTextLog(private val newText: Editable?) : () -> Any {

    /**
     * Quotes the Editable's string form; a null Editable prints as "null".
     */
    override fun invoke(): Any {
        return "setText: newText = ${newText?.let { "'$it'" }}"
    }
}
