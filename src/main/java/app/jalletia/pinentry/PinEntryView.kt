package app.jalletia.pinentry

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.jalletia.pinentry.util.debugX
import mu.KotlinLogging

/**
 * Children are only ever DigitViews, because addViews is the one place that adds them.
 */
private val logger = KotlinLogging.logger(PinEntryViewNoOpLog)
private val digitLogger = KotlinLogging.logger(DigitViewNoOpLog)

/**
 * A row of [length] digit boxes that hands the PIN to its listener once every box is filled.
 */
class PinEntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), View.OnFocusChangeListener {

    interface OnPinEnteredListener {
        fun onPinEntered(pin: String)
    }

    var onPinEnteredListener: OnPinEnteredListener? = null

    /** Number of boxes; setting it makes that many anew. */
    var length = 4
        set(value) {
            field = value
            // Rebuilding drops every typed digit, and the boxes start empty.
            addViews()
        }

    @AccentType
    var accentType = ACCENT_NONE
        set(value) {
            field = value
            // Redraws the boxes so the underline follows the new setting.
            digits.forEach { it.invalidate() }
        }

    /** The PIN entered so far. */
    val text: String
        get() = digits.joinToString("") { it.text }

    private val digits get() = (0 until childCount).map { getChildAt(it) as DigitView }

    init {
        addViews()
    }

    private fun addViews() {
        logger.debugX(AddViewsLengthLog(length))
        removeAllViews()
        repeat(length) { addView(DigitView(it.toString())) }
    }

    /** Sends focus back to the first empty box while the box before [v] has no text. */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // onDraw reads isActivated to decide which box gets the ACCENT_CHARACTER line.
        v.isActivated = hasFocus
        if (!hasFocus) return
        val i = indexOfChild(v)
        val digit = v as DigitView
        logger.debugX(DigitFocusIndexLog(i))
        logger.debugX(DigitFocusTextLog(digit))
        logger.debugX(DigitFocusHasNoTextLog(digit.text.isEmpty()))
        val previousHasNoText = i > 0 && digits[i - 1].text.isEmpty()
        logger.debugX(DigitFocusPreviousHasNoTextLog(previousHasNoText))
        // A gap lies before v, so at least one empty box exists and first never throws.
        if (previousHasNoText) digits.first { it.text.isEmpty() }.requestFocus()
    }

    /** Puts one character of [value] in each box; null empties all. */
    fun setText(value: CharSequence?) {
        logger.debugX(SetTextValueLog(value))
        logger.debugX(SetTextTextLog(text))
        // Clearing every box first means the listener fires at most once, when the last box is
        // filled. For example, "123456" into four boxes reports "1234", and "12" reports nothing.
        digits.forEach { it.setText(null) }
        digits.forEachIndexed { i, digit ->
            digit.setText(value?.getOrNull(i)?.toString())
            logger.debugX(SetTextNewTextLog(digit.text))
        }
    }

    /** Takes the clipboard's text into the boxes as [setText] does. */
    fun paste() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val cbText = clipboard.primaryClip?.getItemAt(0)?.coerceToText(context)
        logger.debugX(PasteClipboardLog(cbText))
        if (cbText != null) setText(cbText)
    }

    /** One box a digit; [name] is its position. */
    inner class DigitView(val name: String) : EditText(context) {
        private val paint = Paint().apply { strokeWidth = 4f }

        init {
            inputType = InputType.TYPE_CLASS_NUMBER
            // One character per box keeps text as one character per filled box.
            filters = arrayOf(InputFilter.LengthFilter(1))
            onFocusChangeListener = this@PinEntryView
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
            // A deleted or cleared box neither moves focus nor reports.
            if (text.isEmpty()) return
            // Only typing advances focus, so setText does not move it. Past the last box,
            // getChildAt gives null and focus stays put.
            if (isFocused) getChildAt(indexOfChild(this) + 1)?.requestFocus()
            if (digits.all { it.text.isNotEmpty() }) onPinEnteredListener?.onPinEntered(this@PinEntryView.text)
        }

        override fun onTextContextMenuItem(id: Int): Boolean {
            // A paste anywhere fills the whole row, so a clip of several digits is not cut down to
            // one character by the box's length filter.
            if (id != android.R.id.paste) return super.onTextContextMenuItem(id)
            paste()
            return true
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            digitLogger.debugX(DigitViewDrawLog(this))
            if (accentType == ACCENT_ALL || accentType == ACCENT_CHARACTER && isActivated) {
                // The stroke is 4 wide and centred on height - 2, so it fills the bottom 4 pixels.
                canvas.drawLine(0f, height - 2f, width.toFloat(), height - 2f, paint)
            }
        }
    }

    companion object {
        /** No accent line. */
        const val ACCENT_NONE = 0

        /** A line under every box. */
        const val ACCENT_ALL = 1

        /** A line under the active box only. */
        const val ACCENT_CHARACTER = 2
    }
}
