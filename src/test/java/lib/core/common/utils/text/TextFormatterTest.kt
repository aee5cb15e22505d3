/*
 * Runs the formatter under Robolectric, because spans and Spanned are Android classes: markup
 * becomes plain words plus one colour span, entities decode, and null on either entry point gives
 * empty text.
 */
package lib.core.common.utils.text

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rich text from resources and messages: tags become styles, null becomes empty. */
@RunWith(RobolectricTestRunner::class)
class TextFormatterTest {

    @Test
    fun colouredTextKeepsItsWordsAndColour() {
        val text = TextFormatter.format("送出<font color='#FF0000'>3</font>朵玫瑰 &amp; 心") as Spanned
        assertEquals("送出3朵玫瑰 & 心", text.toString())
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(1, spans.size)
        // ORing in an opaque alpha makes the check hold whether or not the parsed colour kept its
        // alpha byte.
        assertEquals(Color.RED, spans[0].foregroundColor or 0xFF000000.toInt())
        // Two characters come before the digit, so the span starts at index 2.
        assertEquals(2, text.getSpanStart(spans[0]))
    }

    @Test
    fun nullIsEmpty() {
        assertEquals("", TextFormatter.format(null).toString())
        assertEquals("", TextFormatter.fromHtml(null).toString())
    }
}
