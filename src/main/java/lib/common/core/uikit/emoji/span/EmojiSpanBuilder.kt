package lib.common.core.uikit.emoji.span

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import base.lib.uikit.widget.emoji.gif.EmojiGifView
import java.util.concurrent.ConcurrentHashMap

/**
 * Puts the app's own emoji into text: each "[name]" token whose name is registered becomes an
 * image of the emoji size. Unicode emoji stay text (the system font draws them). With
 * useSystemDefault nothing is replaced.
 */
object EmojiSpanBuilder {

    private val TOKEN = Regex("\\[[^\\[\\]\\s]{1,12}]")

    /** The emoji images by token, "[微笑]" to a drawable resource. */
    private val emojis = ConcurrentHashMap<String, Int>()

    @JvmStatic
    fun register(token: String, drawableRes: Int) {
        emojis[token] = drawableRes
    }

    @JvmStatic
    fun isRegistered(token: String): Boolean = emojis.containsKey(token)

    /** Replaces the registered tokens in [text] from [start], [length] characters (-1: to the end). */
    @JvmStatic
    fun addEmojis(
        context: Context, text: Spannable?, emojiSize: Int, alignment: Int, textSize: Int,
        start: Int, length: Int, useSystemDefault: Boolean
    ) {
        if (text == null || useSystemDefault || emojis.isEmpty()) return
        val from = start.coerceIn(0, text.length)
        val to = if (length < 0 || from + length > text.length) text.length else from + length
        // Spans set by an earlier pass are dropped first, so a changed size applies.
        text.getSpans(from, to, EmojiSpan::class.java).forEach { text.removeSpan(it) }
        TOKEN.findAll(text.subSequence(from, to)).forEach { match ->
            val res = emojis[match.value] ?: return@forEach
            val drawable = ContextCompat.getDrawable(context, res) ?: return@forEach
            val size = if (emojiSize > 0) emojiSize else textSize
            drawable.setBounds(0, 0, size, size)
            text.setSpan(EmojiSpan(drawable, alignment), from + match.range.first, from + match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    @JvmStatic
    fun addEmojis(context: Context, text: Spannable?, emojiSize: Int, alignment: Int, textSize: Int, useSystemDefault: Boolean) =
        addEmojis(context, text, emojiSize, alignment, textSize, 0, -1, useSystemDefault)

    /** The same as [addEmojis] over the whole text, for an edit field after a change. */
    @JvmStatic
    fun updateEmojis(context: Context, text: Spannable?, emojiSize: Int, alignment: Int, textSize: Int, useSystemDefault: Boolean) =
        addEmojis(context, text, emojiSize, alignment, textSize, 0, -1, useSystemDefault)

    @JvmStatic
    fun build(
        context: Context, text: Spannable?, emojiSize: Int, alignment: Int, textSize: Int,
        start: Int, length: Int, useSystemDefault: Boolean
    ): Spannable? {
        addEmojis(context, text, emojiSize, alignment, textSize, start, length, useSystemDefault)
        return text
    }

    /** Like [addEmojis]; an animated emoji drawable redraws through [view]. */
    @JvmStatic
    fun addGifEmojis(
        context: Context, text: Spannable?, emojiSize: Int, alignment: Int, textSize: Int,
        start: Int, length: Int, useSystemDefault: Boolean, view: EmojiGifView?
    ) {
        addEmojis(context, text, emojiSize, alignment, textSize, start, length, useSystemDefault)
        if (text != null && view is Drawable.Callback) {
            text.getSpans(0, text.length, EmojiSpan::class.java).forEach { it.drawable.callback = view }
        }
    }

    /** The same as [addEmojis], under the name the expandable emoji text uses. */
    @JvmStatic
    fun addEmojiSpans(
        context: Context, text: Spannable?, emojiSize: Int, alignment: Int, textSize: Int,
        start: Int, length: Int, useSystemDefault: Boolean
    ) = addEmojis(context, text, emojiSize, alignment, textSize, start, length, useSystemDefault)

    @JvmStatic
    fun addEmojiSpans(
        context: Context, text: Spannable?, emojiSize: Int, alignment: Int, textSize: Int,
        useSystemDefault: Boolean, view: EmojiGifView?
    ) = addGifEmojis(context, text, emojiSize, alignment, textSize, 0, -1, useSystemDefault, view)

    /** An emoji image in text. */
    class EmojiSpan(drawable: Drawable, alignment: Int) :
        ImageSpan(drawable, if (alignment == DynamicDrawableSpan.ALIGN_BASELINE) DynamicDrawableSpan.ALIGN_BASELINE else DynamicDrawableSpan.ALIGN_BOTTOM)
}
