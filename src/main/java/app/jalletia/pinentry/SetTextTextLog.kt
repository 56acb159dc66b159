/*
 * Supplies a setText debug message quoting the text, or printing null when absent.
 */
package app.jalletia.pinentry

/**
 * setText context: text
 */
internal class SetTextTextLog(private val value: CharSequence?) : () -> Any {

    override fun invoke(): Any {
        return "setText: text = ${value?.let { "'$it'" }}"
    }
}
