/*
 * Builds one EmojiPopupView on a plain Activity and keeps a reference to its caption TextView. It
 * feeds the popup a custom emoji first and a bare URL second, so the second call is checked to
 * undo the state the first one set.
 */
package me.daltavia.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.daltavia.ui.emoji.bean.EmojiCustom
import com.daltavia.ui.emoji.emoji.EmojiPopupView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The emoji preview bubble: a custom emoji shows its name; a plain URL preview hides the old caption. */
@RunWith(RobolectricTestRunner::class)
class EmojiPopupViewTest {

    @Test
    fun customEmojiShowsItsNameAndAPlainPreviewHidesIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = EmojiPopupView(host)
        val caption = popup.contentView.findViewById<TextView>(R.id.pre_text)

        popup.setEmojiCustom(EmojiCustom().apply { name = "开心"; png = "https://img.test/happy.png" })
        assertEquals(View.VISIBLE, caption.visibility)
        assertEquals("开心", caption.text.toString())

        // This is the same popup and the same caption view, so GONE here means setEmojiUrl hides
        // the text left by the earlier call.
        popup.setEmojiUrl("https://img.test/wave.gif")
        assertEquals(View.GONE, caption.visibility)
    }
}
