/*
 * Emoji-aware text input: every text change runs updateText, which hands the live editable buffer
 * to EmojiSpanBuilder.updateEmojis with the size, alignment, text-size and system-default settings
 * held in the public fields. Those settings come from the UiKitEmojicon styleable attributes in
 * init, or from the text size alone in the one-argument constructor. Choosing paste from the
 * context menu sets the isPaste flag. A start-edit time is also stored for callers, and neither
 * value is read here. Each method pairs AppMethodBeat.i and o with the same id on every exit path.
 */
package com.daltavia.core.uikit.emoji.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;

import lib.common.core.uikit.UserInfoBuilder;
import lib.common.core.uikit.emoji.span.EmojiSpanBuilder;

/**
 * 表情输入框
 */
public class UiKitEmojiconEditText extends AppCompatEditText {
    private String TAG = UiKitEmojiconEditText.class.getSimpleName();

    public int mEmojiconSize;
    public int mEmojiconTextSize;//文本的字体大小
    public int  mEmojiconAlignment;//对齐方式

    /**
     * setUseSystemDefault does not call updateText, so a new value applies from the next text
     * change or setEmojiconSize call.
     */
    public boolean mUseSystemDefault = false;

    /**
     * This class only ever sets the flag to true; setPaste is the one way shown to clear it.
     */
    private boolean isPaste = false;
    private long mStartEditTime = 0L;

    public boolean isPaste() {
        return isPaste;
    }

    public void setPaste(boolean paste) {
        isPaste = paste;
    }

    public long getStartEditTime() {
        return mStartEditTime;
    }

    public void setStartEditTime(long startEditTime) {
        mStartEditTime = startEditTime;
    }

    public UiKitEmojiconEditText(Context context) {
        super(context);
        AppMethodBeat.i(259800);
        // Without attributes, alignment keeps the int default 0 rather than the attribute default
        // 1 used in init.
        mEmojiconSize = (int) getTextSize();
        mEmojiconTextSize = (int) getTextSize();

        AppMethodBeat.o(259800);
    }

    public UiKitEmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(259801);
        init(attrs);
        AppMethodBeat.o(259801);
    }

    public UiKitEmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(259802);
        init(attrs);
        AppMethodBeat.o(259802);
    }

    private void init(AttributeSet attrs) {
        AppMethodBeat.i(259803);
        // The TypedArray must be recycled once the reads below are done.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.UiKitEmojicon);
        mEmojiconSize = (int) a.getDimension(R.styleable.UiKitEmojicon_uikit_emojiconSize, getTextSize());
        mEmojiconAlignment = a.getInt(R.styleable.UiKitEmojicon_uikit_emojiconAlignment, 1);
        mUseSystemDefault = a.getBoolean(R.styleable.UiKitEmojicon_uikit_emojiconUseSystemDefault, false);
        a.recycle();

        mEmojiconTextSize = (int) getTextSize();
        // Setting the current text again triggers onTextChanged, so updateText runs again with the
        // sizes just read.
        setText(getText());

        AppMethodBeat.o(259803);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        AppMethodBeat.i(259804);
        updateText();
        AppMethodBeat.o(259804);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        AppMethodBeat.i(259805);
        UserInfoBuilder.logger.i(TAG, "onTextContextMenuItem  =  " + id);
        if (id == android.R.id.paste) {
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                UserInfoBuilder.logger.i(TAG, "onTextContextMenuItem  ClipboardManager =  " + id);

                // The flag is set before super handles the paste, so it is already true while the
                // pasted text changes the buffer.
                isPaste = true;
            }
        }
        boolean handled = super.onTextContextMenuItem(id);
        AppMethodBeat.o(259805);
        return handled;
    }

    public void setEmojiconSize(int pixels) {
        AppMethodBeat.i(259806);
        mEmojiconSize = pixels;
        updateText();
        AppMethodBeat.o(259806);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        mUseSystemDefault = useSystemDefault;
    }

    public void updateText() {
        AppMethodBeat.i(259807);
        EmojiSpanBuilder.updateEmojis(getContext(), getText(), mEmojiconSize, mEmojiconAlignment, mEmojiconTextSize, mUseSystemDefault);
        AppMethodBeat.o(259807);
    }
}
