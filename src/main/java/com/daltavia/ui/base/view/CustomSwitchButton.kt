/*
 * A SwitchButton that toggles on touch-down and lets a listener veto the toggle. onTouchEvent
 * consumes every event. On ACTION_DOWN it asks shouldToggle, which counts as true when no listener
 * is set, flips isChecked if allowed, and reports the resulting state through onCheckedChanged
 * either way.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.core.util.Logger2
import com.suke.widget.SwitchButton

class CustomSwitchButton : SwitchButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var listener: SwitchListener? = null
    private val TAG = CustomSwitchButton::class.java.simpleName

    interface SwitchListener {

        fun shouldToggle(): Boolean
        fun onCheckedChanged(isChecked: Boolean)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A disabled button still consumes the touch, so the base class never sees it.
        if (!isEnabled) return true
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
            val shouldToggle = listener?.shouldToggle() ?: true
            Logger2.d(TAG, "onTouchEvent :: ACTION_DOWN :: variable = $shouldToggle, isChecked = ${isChecked()}")
            if (shouldToggle) {
                if (isChecked()) {
                    isChecked = false
                    listener?.onCheckedChanged(false)
                } else {
                    isChecked = true
                    listener?.onCheckedChanged(true)
                }
            }else {
                // When the toggle is vetoed, the unchanged state is still reported, so the caller
                // learns of the tap.
                listener?.onCheckedChanged(isChecked())
            }
        }
        // Every action returns true and super is never called, so the base class's own touch and
        // drag handling is unused.
        return true
    }

    fun setSwitchButtonListener(listener: SwitchListener) {
        this.listener = listener
    }
}
