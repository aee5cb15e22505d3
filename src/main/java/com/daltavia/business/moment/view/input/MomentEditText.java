/*
 * Extends an emoji-capable edit text to record whether its text came from a paste and when editing
 * started, exposing both through overridden getters and setters. onTextContextMenuItem raises the
 * paste flag when the paste action arrives and a clipboard service exists, then lets the base
 * class perform the action. The flag stays raised until setPaste clears it, and the start time is
 * only stored here.
 */
package com.daltavia.business.moment.view.input;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText;

import app.media.moment.VideoManagerRegistry;

public class MomentEditText extends UiKitEmojiconEditText {
    private String TAG = MomentEditText.class.getSimpleName();

    /**
     * Only onTextContextMenuItem sets this to true, and only setPaste can lower it, so a caller
     * that reads it must reset it.
     */
    private boolean isPaste = false;
    private long mStartEditTime = 0;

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
        AppMethodBeat.i(255094);
        VideoManagerRegistry.getLogger().i(TAG,"onTextContextMenuItem  =  " +id);
        // The flag is set before the base call, so any text-change callback run during the base
        // paste already sees it as true.
        if (id == android.R.id.paste) {
            final ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null){
                VideoManagerRegistry.getLogger().i(TAG,"onTextContextMenuItem  ClipboardManager =  " +id);
                isPaste = true;
            }
        }
        // Every menu id, paste or not, still reaches the base class, so the normal action is never
        // suppressed.
        boolean handled = super.onTextContextMenuItem(id);
        AppMethodBeat.o(255094);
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

    /**
     * The constructors only forward to the base class, and each is wrapped in a balanced
     * enter/exit trace pair.
     */
    public MomentEditText(Context context) {
        super(context);
        AppMethodBeat.i(255091);
        AppMethodBeat.o(255091);
    }

    public MomentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(255092);
        AppMethodBeat.o(255092);
    }

    public MomentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(255093);
        AppMethodBeat.o(255093);
    }
}
