/*
 * Extends ExpandableTextView so that every text it shows is first cleaned by
 * handleExpandableEmojiText and then given emoji spans by EmojiSpanHelper.addEmojiSpans. The span
 * settings live in fields that init fills from the Emojicon attributes or from textSize.
 * setEmojiconSize re-sets the text so a new size takes effect.
 */
package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.widget.TextView

import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.tencent.matrix.trace.core.AppMethodBeat

import lib.common.core.uikit.emoji.span.EmojiSpanBuilder as EmojiSpanHelper

import me.daltavia.R

class ExpandableEmojiTextView : ExpandableTextView {
    private var TAG = ExpandableEmojiTextView::class.java.simpleName
    private var mEmojiconSize = 0
    private var mEmojiconAlignment = 0
    private var mEmojiconTextSize = 0
    private var mTextStart = 0
    private var mTextLength = -1
    private var mUseSystemDefault = false

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(264940)
        init(null)
        AppMethodBeat.o(264940)
    }
    /**
     * Only text containing "展开" is changed: when the first "[" has no "]" after it and a space
     * follows within five characters, the span from "[" up to that space becomes one space. E.g.
     * "ab[smi 展开": "[" at 2, no "]" (-1 < 2), space at 6, 6-2=4 ≤ 5, so "[smi" is replaced, giving
     * "ab  展开".
     */
    private fun handleExpandableEmojiText(content: CharSequence?): CharSequence? {
        AppMethodBeat.i(264944)
        if (content == null || !content.contains("展开")) {
            AppMethodBeat.o(264944)
            return content
        }
        val startIndex = content.indexOf("[");
        if (startIndex != -1) {
            val endIndex = content.indexOf("]");
            if (endIndex < startIndex) {
                val nextIndex = content.indexOf(" ", startIndex);
                if (nextIndex >= startIndex && nextIndex - startIndex<= 5) {
                    AppMethodBeat.o(264944)
                    return content.replaceRange(startIndex, nextIndex, " ")
                }
            }
        }
        AppMethodBeat.o(264944)
        return content
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(264941)
        init(attrs)
        AppMethodBeat.o(264941)
    }

    private fun init(attrs: AttributeSet?) {
        AppMethodBeat.i(264945)
        // The emoji text size always follows the current textSize; only the emoji size and the
        // other settings come from attributes.
        mEmojiconTextSize = textSize.toInt()
        if (attrs == null) {
            mEmojiconSize = textSize.toInt()
        } else {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.Emojicon)
            mEmojiconSize = typedArray.getDimension(1, textSize).toInt()
            mEmojiconAlignment = typedArray.getInt(0, DynamicDrawableSpan.ALIGN_BASELINE)
            mTextStart = typedArray.getInteger(3, 0)
            mTextLength = typedArray.getInteger(2, -1)
            mUseSystemDefault = typedArray.getBoolean(4, false)
            typedArray.recycle()
        }
        // Re-assigning the text runs it through the setText override again, now with the values
        // just read; a setText made while the superclass was being built ran before these fields
        // were set.
        text = text
        AppMethodBeat.o(264945)
    }

    /**
     * Set the size of emojicon in pixels.
     */
    fun setEmojiconSize(pixels: Int) {
        AppMethodBeat.i(264946)
        mEmojiconSize = pixels
        super.setText(text)
        AppMethodBeat.o(264946)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        AppMethodBeat.i(264947)
        var realText = handleExpandableEmojiText(text)
        var spannable: SpannableStringBuilder? = null
        // Empty text skips the spans and is passed to the superclass as null.
        if (!TextUtils.isEmpty(realText)) {
            spannable = SpannableStringBuilder(realText)
            EmojiSpanHelper.addEmojiSpans(context, spannable, mEmojiconSize, mEmojiconAlignment, mEmojiconTextSize,
                    mTextStart, mTextLength, mUseSystemDefault)
        }
        super.setText(spannable, type)
        AppMethodBeat.o(264947)
    }

    /**
     * Affects only later setText calls; the current text keeps its spans.
     */
    fun setUseSystemDefault(useSystemDefault: Boolean) {
        mUseSystemDefault = useSystemDefault
    }
}
