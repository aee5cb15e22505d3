/*
 * Wraps an emoji text view with a touch hook that manages text selection. Before each touch is
 * passed on, a missing selection is replaced by a cursor at the end of the text. A down event on a
 * non-empty selection clears that selection by resetting the text. Both constructors set the emoji
 * size to 24 dp.
 */
package com.obrovan.core.liveroom.ui.common

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import platform.shared.core.common.display.DisplayUtils

/**
 * @Description 可以复制的TextView
 */
class CustomSelectableTextView : UiKitEmojiconTextView {
        constructor(context: Context): super(context) {
            AppMethodBeat.i(60886)
            emojiconSize = DisplayUtils.dpToPx(24)
            AppMethodBeat.o(60886)
        }

        constructor(
            context: Context,
            attrs: AttributeSet,
        ): super(context, attrs) {
            AppMethodBeat.i(60887)
            emojiconSize = DisplayUtils.dpToPx(24)
            AppMethodBeat.o(60887)
        }

        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            AppMethodBeat.i(60890)
            try {
                val selectionStart: Int = selectionStart
                val selectionEnd: Int = selectionEnd
                // A negative start or end means there is no selection. The cast throws
                // ClassCastException if the text isn't Spannable, and the catch below absorbs it.
                if (selectionStart < 0 || selectionEnd < 0) {
                    Selection.setSelection(text as Spannable, text.length)
                } else if (selectionStart != selectionEnd) {
                    if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
                        // Setting null and then the same text drops the selection. With start 2
                        // and end 7, the down event leaves no selection behind.
                        val text = getText()
                        setText(null)
                        setText(text)
                    }
                }
            } catch (e: Exception) {
                // Any failure is only logged, and the event is still dispatched below.
                e.printStackTrace()
            }
            val handled = super.dispatchTouchEvent(event)
            AppMethodBeat.o(60890)
            return handled
        }
}
