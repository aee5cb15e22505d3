/*
 * Passes each touch event to a GestureDetector and calls OnDoubleClickListener on a double tap.
 * The detector is created on the first touch, using the view's context and this object as its
 * gesture listener.
 */
package com.daltavia.core.uikit.listener

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 使用说明：通过 view.setOnTouchListener() 设置，双击时回调 listener
 */
class DoubleClickUITouchListener(val listener: OnDoubleClickListener?) :
    GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {
    private var helper: GestureDetector? = null
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        AppMethodBeat.i(259841)
        if (listener != null) {
            listener.onDoubleClick()
        }
        AppMethodBeat.o(259841)
        // Returning true consumes the double-tap gesture inside the detector.
        return true
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        AppMethodBeat.i(259842)
        if (helper == null) {
            helper = GestureDetector(v?.context, this)
        }
        if (helper != null) {
            helper!!.onTouchEvent(event)
        }
        AppMethodBeat.o(259842)
        // Returns false so the view still handles the event normally, for example for its own
        // clicks.
        return false
    }

    interface OnDoubleClickListener {
        fun onDoubleClick()
    }
}
