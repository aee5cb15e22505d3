/*
 * Shows expandable text in which emoji codes become static emoji spans each time the text is set,
 * using size, alignment and range settings read from the UiKitEmojicon attributes. setText first
 * passes the text through handleExpandableEmojiText, which can strip an unclosed "[" fragment, and
 * then runs EmojiSpanBuilder.addEmojis on a copy. init loads the settings and then assigns the
 * text again, so any text set earlier is processed with them. Setters store a new value;
 * setEmojiconSize re-applies the text at once.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet

import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R

import lib.common.core.uikit.emoji.span.EmojiSpanBuilder
/**
 * @note emoji TextView 提供更多取值的控制
 */
class UiKitExpandableEmojiTextView: ExpandableTextView {
    private var TAG = UiKitExpandableEmojiTextView::class.java.simpleName
    private var mEmojiconSize = 0
    private var mEmojiconAlignment = 0
    private var mEmojiconTextSize = 0
    private var mTextStart = 0
    private var mTextLength = -1
    private var mUseSystemDefault = false

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    /**
     * Only acts when the text contains "展开". indexOf("]") returns -1 when there is no "]", so the
     * endIndex < startIndex check also holds when "]" is missing entirely.
     */
    private fun handleExpandableEmojiText(text: CharSequence?): CharSequence? {
        AppMethodBeat.i(259837)
        if (text != null && text.contains("展开")) {
            val startIndex = text.indexOf("[")
            if (startIndex != -1) {
                val endIndex = text.indexOf("]")
                if (endIndex < startIndex) {
                    val blankIndex = text.indexOf(" ", startIndex)
                    // Example: for "ab[ha 展开", startIndex is 2 and blankIndex is 5, giving a gap
                    // of 3, which is within 5. replaceRange(2, 5, " ") then turns "[ha" into one
                    // space, giving "ab  展开". A missing space makes blankIndex -1 and fails the
                    // check.
                    if (blankIndex >= startIndex && blankIndex - startIndex <= 5) {
                        val replaced = text.replaceRange(startIndex, blankIndex, " ")
                        AppMethodBeat.o(259837)
                        return replaced
                    }
                }
            }
        }
        AppMethodBeat.o(259837)
        return text
    }

    private fun init(attrs: AttributeSet?) {
        AppMethodBeat.i(259838)
        // textSize is in pixels, and it is also the emoji size when no attributes are given.
        mEmojiconTextSize = textSize.toInt()
        if (attrs == null) {
            mEmojiconSize = textSize.toInt()
        } else {
            val a = context.obtainStyledAttributes(attrs, R.styleable.UiKitEmojicon)
            mEmojiconSize = a.getDimension(R.styleable.UiKitEmojicon_uikit_emojiconSize, textSize).toInt()
            mEmojiconAlignment = a.getInt(
                R.styleable.UiKitEmojicon_uikit_emojiconAlignment,
                1
            )
            mTextStart = a.getInteger(R.styleable.UiKitEmojicon_uikit_emojiconTextStart, 0)
            mTextLength = a.getInteger(R.styleable.UiKitEmojicon_uikit_emojiconTextLength, -1)
            mUseSystemDefault =
                a.getBoolean(R.styleable.UiKitEmojicon_uikit_emojiconUseSystemDefault, false)
            a.recycle()
        }
        // The fields get their values only here, after the parent constructor, so assigning the
        // text again re-runs setText with the loaded settings.
        text = text
        AppMethodBeat.o(259838)
    }

    fun setEmojiconSize(pixels: Int) {
        AppMethodBeat.i(259839)
        mEmojiconSize = pixels
        // The one-argument setText dispatches to the overridden setText, which rebuilds the spans
        // with the new size.
        super.setText(text)
        AppMethodBeat.o(259839)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        AppMethodBeat.i(259840)
        val changedText = handleExpandableEmojiText(text)
        var builder: SpannableStringBuilder? = null
        // For empty text the builder stays null, so super receives null.
        if (!TextUtils.isEmpty(changedText)) {
            builder = SpannableStringBuilder(changedText)
            EmojiSpanBuilder.addEmojis(
                context,
                builder,
                mEmojiconSize,
                mEmojiconAlignment,
                mEmojiconTextSize,
                mTextStart,
                mTextLength,
                mUseSystemDefault
            )
        }
        super.setText(builder, type)
        AppMethodBeat.o(259840)
    }

    fun setUseSystemDefault(useSystemDefault: Boolean) {
        // Only stores the flag; it takes effect on the next setText.
        mUseSystemDefault = useSystemDefault
    }
}
