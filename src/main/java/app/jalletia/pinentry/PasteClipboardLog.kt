package app.jalletia.pinentry

/**
 * paste() context: clipboard text of the pasted item
 */
internal class PasteClipboardLog(private val cbText: CharSequence?) : () -> Any {

    /**
     * Null clipboard text prints as "null"; non-null text is wrapped in quotes.
     */
    override fun invoke(): Any {
        return "paste: cbText = ${cbText?.let { "'$it'" }}"
    }
}
