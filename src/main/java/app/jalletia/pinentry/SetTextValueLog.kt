/*
 * Supplies a setText debug message for the value, quoting it when non-null.
 */
package app.jalletia.pinentry

/**
 * setText context: value
 */
internal class SetTextValueLog(private val value: CharSequence?) : () -> Any {

    override fun invoke(): Any {
        return "setText: value = ${value?.let { "'$it'" }}"
    }
}
