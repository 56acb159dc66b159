/*
 * Exercises PinEntryView under Robolectric inside a set-up activity: box count, focus moving while
 * typing, the jump back to the first empty box, setText, clipboard paste and the accent line.
 * JUnit builds a new instance per test, so each test starts with four empty boxes and an empty
 * record of PINs.
 */
package app.jalletia.pinentry

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Canvas
import android.graphics.Paint
import android.view.KeyEvent
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinEntryViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = PinEntryView(activity).also { activity.setContentView(it) }
    private val pins = mutableListOf<String>()

    init {
        view.onPinEnteredListener = PinEnteredListenerAdapter { pins += it }
    }

    private fun box(i: Int) = view.getChildAt(i) as PinEntryView.DigitView

    /**
     * Sends the key to whichever view holds focus, so later keys follow the focus moves the view
     * makes.
     */
    private fun type(code: Int) = view.findFocus().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))

    /**
     * Counts drawLine calls while drawing the first two boxes, giving one number per box.
     */
    private fun accentLines() = (0..1).map {
        var n = 0
        box(it).draw(object : Canvas() {
            override fun drawLine(x0: Float, y0: Float, x1: Float, y1: Float, p: Paint) {
                n++
            }
        })
        n
    }

    @Test
    fun showsLengthBoxesInARow() {
        assertEquals(LinearLayout.HORIZONTAL, view.orientation)
        assertEquals(4, view.childCount)
        assertEquals(4, PinEntryView(activity, Robolectric.buildAttributeSet().build()).childCount)
        view.length = 6
        assertEquals(6, view.childCount)
    }

    @Test
    fun typedDigitsMoveFocusAndReachListenerOnce() {
        box(0).requestFocus()
        // The letter must leave the number box empty, or the listener would not see exactly 1234.
        type(KeyEvent.KEYCODE_A)
        "1234".forEach { type(KeyEvent.KEYCODE_0 + (it - '0')) }
        assertEquals(listOf("1234"), pins)
        // Box 3 has no next child, so focus stays on it.
        assertTrue(box(3).isFocused)
    }

    @Test
    fun boxFocusedOutOfOrderSendsFocusToFirstEmptyBox() {
        // Box 0 holds 1 and box 2 is empty, so focusing box 3 moves focus to box 1.
        view.setText("1")
        box(3).requestFocus()
        assertTrue(box(1).isFocused)
    }

    @Test
    fun setTextFillsClipsAndEmptiesBoxes() {
        // Filling all four boxes fires the listener once; later partial and null texts leave some
        // box empty.
        view.setText("123456")
        view.setText("12")
        assertEquals("12", view.text)
        view.setText(null)
        assertEquals("", view.text)
        assertEquals(listOf("1234"), pins)
    }

    @Test
    fun pasteTakesClipboardIntoAllBoxes() {
        // With no clip set, the paste leaves the boxes untouched.
        box(1).onTextContextMenuItem(android.R.id.paste)
        assertEquals("", view.text)
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(null, "5678"))
        box(1).onTextContextMenuItem(android.R.id.paste)
        assertEquals("5678", view.text)
    }

    @Test
    fun accentLineFollowsSettingAndFocus() {
        box(0).requestFocus()
        assertEquals(listOf(0, 0), accentLines())
        view.accentType = PinEntryView.ACCENT_CHARACTER
        // Only box 0 is focused, hence activated.
        assertEquals(listOf(1, 0), accentLines())
        view.accentType = PinEntryView.ACCENT_ALL
        assertEquals(listOf(1, 1), accentLines())
    }
}
