/*
 * A SeekBar whose touch handling stays off until setTouch(true) is called. While mTouch is false,
 * onTouchEvent returns false, so drags never move the thumb and the event is left unconsumed.
 */
package com.daltavia.ui.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 描述：不可touch的SeekBar
 */
class NoTouchSeekBar : AppCompatSeekBar {
    private var mTouch = false

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (mTouch) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    fun setTouch(touch: Boolean) {
        mTouch = touch
    }

}
