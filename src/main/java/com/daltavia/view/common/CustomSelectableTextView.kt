/*
 * Emoji text view that sets a fixed 24dp emoji size and checks the text selection before each
 * touch event is passed on to normal handling.
 */
package com.daltavia.view.common

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.util.AttributeSet
import android.view.MotionEvent
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import app.media.file.DensityUtils

class CustomSelectableTextView : UiKitEmojiconTextView {
    constructor(context: Context) : super(context) {
        emojiconSize = DensityUtils.dp2px(24f)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        emojiconSize = DensityUtils.dp2px(24f)
    }

    /**
     * Any exception from the selection check is printed and swallowed, so the event still reaches
     * super.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        try {
            checkSelectors(event)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return super.dispatchTouchEvent(event)
    }

    private fun checkSelectors(event: MotionEvent?) {
        val selectionStart = selectionStart
        val selectionEnd = selectionEnd
        // A negative start or end means there is no selection, so a cursor is placed at the end;
        // the cast requires the text to be Spannable.
        if (selectionStart < 0 || selectionEnd < 0) {
            Selection.setSelection(text as Spannable, text.length)
        } else if (selectionStart != selectionEnd && event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
            val text = text
            setText(null)
            setText(text)
        }
    }
}
