package app.jalletia.pinentry

/**
 * addViews context: number of digits
 */
internal class AddViewsLengthLog(private val length: Int) : () -> Any {

    /**
     * The message says "onFocusChange" even though it belongs to the addViews context.
     */
    override fun invoke(): Any {
        return "onFocusChange: length = $length"
    }
}
