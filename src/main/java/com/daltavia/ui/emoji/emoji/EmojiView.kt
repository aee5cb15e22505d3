package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The message emoji panel: the emoji grid ([emojiNormalView]); a tapped emoji is typed into the input
 * given to [setUpWithEditText] and remembered among the recent ones ([SelectListener]), a tapped GIF
 * goes to [gifListener].
 */
class EmojiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface EmojiClickListener {
        fun clickEmojiGif(gifUrl: String?)
    }

    /** Where a tapped GIF goes. */
    var gifListener: EmojiClickListener? = null

    val emojiNormalView: EmojiNormalView?

    private var editText: EditText? = null

    init {
        orientation = VERTICAL
        emojiNormalView = EmojiNormalView(context, SelectListener(this))
        addView(emojiNormalView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The input the panel types into. */
    fun setUpWithEditText(editText: EditText?) {
        this.editText = editText
    }

    /** Types emoji [key] into the input, at its cursor (over its selection). */
    fun setEmojiText(key: String?) {
        val input = editText ?: return
        if (key.isNullOrEmpty()) return
        val start = maxOf(input.selectionStart, 0)
        val end = maxOf(input.selectionEnd, 0)
        input.text?.replace(minOf(start, end), maxOf(start, end), key)
    }
}
