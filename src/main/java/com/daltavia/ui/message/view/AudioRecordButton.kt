package com.daltavia.ui.message.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/** The chat input's hold-to-talk button: its text says whether the finger is down (recording) or not. */
class AudioRecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        text = IDLE_TEXT
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> text = RECORDING_TEXT
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> text = IDLE_TEXT
        }
        return super.onTouchEvent(event) || isEnabled
    }

    private companion object {
        const val IDLE_TEXT = "按住 说话"
        const val RECORDING_TEXT = "松开 结束"
    }
}
