/*
 * Emoji-capable edit text that records whether text was pasted through the context menu and stores
 * an edit start time for callers. onTextContextMenuItem sets the paste flag, and only setPaste
 * clears it.
 */
package com.daltavia.ui.message.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText;

import app.core.util.Logger2;

public class CommentEditText extends UiKitEmojiconEditText {

    private String TAG = CommentEditText.class.getSimpleName();
    /**
     * Stays true after a paste until a caller resets it with setPaste(false).
     */
    private boolean isPaste = false;
    /**
     * Zero until setStartEditTime is called; nothing in this class updates it.
     */
    private long mStartEditTime = 0L;

    public CommentEditText(Context context) {
        super(context);
        AppMethodBeat.i(298537);
        AppMethodBeat.o(298537);
    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(298538);
        AppMethodBeat.o(298538);
    }

    public CommentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(298539);
        AppMethodBeat.o(298539);
    }

    @Override
    public long getStartEditTime() {
        return mStartEditTime;
    }

    @Override
    public boolean isPaste() {
        return isPaste;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        AppMethodBeat.i(298540);
        Logger2.d(TAG, "onTextContextMenuItem  =  " + id);
        // Only the paste item marks the flag, and only when the clipboard service is available;
        // the flag is set before the paste itself runs.
        if (id == android.R.id.paste) {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                {
                    Logger2.d(TAG, "onTextContextMenuItem  ClipboardManager =  " + id);
                    isPaste = true;
                }
            }
        }
        // Every item, paste included, is still passed to the parent so the normal menu behaviour
        // is kept.
        boolean handled = super.onTextContextMenuItem(id);
        AppMethodBeat.o(298540);
        return handled;
    }

    @Override
    public void setPaste(boolean paste) {
        isPaste = paste;
    }

    @Override
    public void setStartEditTime(long startEditTime) {
        mStartEditTime = startEditTime;
    }
}
