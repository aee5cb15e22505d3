/*
 * Emoji-rendering text display: each setText call copies non-empty text into a
 * SpannableStringBuilder and passes it to EmojiSpanBuilder.addEmojis with the size, alignment,
 * text-size, start, length and system-default settings, and only then does the TextView store it.
 * init fills those settings from the UiKitEmojicon attributes, or from the text size when no
 * attributes are given. It then sets the current text again so the spans match the new settings.
 * Setting isUiKitGifEmojiTextView to true skips the span step entirely. handleIncompleteEmoji is a
 * separate helper that trims a trailing unclosed bracket fragment.
 */
package com.daltavia.core.uikit.emoji.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;

import lib.common.core.uikit.emoji.span.EmojiSpanBuilder;

/**
 * 表情显示框
 */
public class UiKitEmojiconTextView extends AppCompatTextView {
    public int mEmojiconSize;
    public int mEmojiconTextSize;//文本的字体大小
    public int  mEmojiconAlignment;//对齐方式
    public int mTextStart = 0;
    /**
     * Start 0 and length -1 are passed unchanged to addEmojis unless the emojiconTextStart and
     * emojiconTextLength attributes override them.
     */
    public int mTextLength = -1;

    public boolean mUseSystemDefault = false;

    public boolean isUiKitGifEmojiTextView = false;

    public UiKitEmojiconTextView(Context context) {
        super(context);
        AppMethodBeat.i(259826);
        init(null);
        AppMethodBeat.o(259826);
    }

    public UiKitEmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(259827);
        init(attrs);
        AppMethodBeat.o(259827);
    }

    public UiKitEmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(259828);
        init(attrs);
        AppMethodBeat.o(259828);
    }

    /**
     * 处理不完整的表情短码
     *
     * @param text 文本
     */

    public CharSequence handleIncompleteEmoji(CharSequence text) {
        AppMethodBeat.i(259829);
        if (TextUtils.isEmpty(text)) {
            AppMethodBeat.o(259829);
            return text;
        }

        // Only the last '[' counts. For "hi[sm" it sits at index 2 and the tail "[sm" has length 3
        // and no ']', so "hi" is returned. "hi[smile]" and "ab[abcdefg" (tail length 8) come back
        // unchanged. A trimmed result is a plain String, so any spans are lost.
        int bracketIndex = text.toString().lastIndexOf("[");
        if (bracketIndex != -1) {//包含[
            String textContext = text.toString().substring(bracketIndex);//检测[后的内容
            if (textContext.lastIndexOf("]") == -1 && textContext.length() <= 5) {//没有包含]且长度<=5
                String trimmed = text.toString().substring(0, bracketIndex);//去掉[后的内容
                AppMethodBeat.o(259829);
                return trimmed;
            }
        }

        AppMethodBeat.o(259829);
        return text;
    }

    public void init(AttributeSet attrs) {
        AppMethodBeat.i(259830);
        mEmojiconTextSize = (int) getTextSize();
        // With no attributes, alignment stays 0 and start and length keep their field defaults.
        if (attrs == null) {
            mEmojiconSize = (int) getTextSize();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.UiKitEmojicon);
            mEmojiconSize = (int) a.getDimension(R.styleable.UiKitEmojicon_uikit_emojiconSize, getTextSize());
            mEmojiconAlignment = a.getInt(R.styleable.UiKitEmojicon_uikit_emojiconAlignment, 1);
            mTextStart = a.getInteger(R.styleable.UiKitEmojicon_uikit_emojiconTextStart, 0);
            mTextLength = a.getInteger(R.styleable.UiKitEmojicon_uikit_emojiconTextLength, -1);
            mUseSystemDefault = a.getBoolean(R.styleable.UiKitEmojicon_uikit_emojiconUseSystemDefault, false);
            a.recycle();
        }
        setText(getText());
        AppMethodBeat.o(259830);
    }

    public int getEmojiconSize() {
        return mEmojiconSize;
    }

    public void setEmojiconSize(int pixels) {
        AppMethodBeat.i(259831);
        mEmojiconSize = pixels;
        // super.setText(CharSequence) still reaches the overridden two-argument setText, so spans
        // are rebuilt at the new size.
        super.setText(getText());
        AppMethodBeat.o(259831);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        mUseSystemDefault = useSystemDefault;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        AppMethodBeat.i(259832);

        if (!TextUtils.isEmpty(text) && !isUiKitGifEmojiTextView) {
            // Copying into a builder leaves the caller's CharSequence untouched while the spans
            // are added.
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            EmojiSpanBuilder.addEmojis(getContext(), builder, mEmojiconSize, mEmojiconAlignment, mEmojiconTextSize, mTextStart, mTextLength, mUseSystemDefault);
            text = builder;
        }

        super.setText(text, type);

        AppMethodBeat.o(259832);

    }
}
