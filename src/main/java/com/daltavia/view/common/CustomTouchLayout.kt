/*
 * A RelativeLayout that logs each touch phase (dispatch, intercept, touch) and otherwise keeps the
 * default handling. It also hands each intercept check to an optional listener. The listener's
 * callback returns nothing, so it can only observe the event. Whether the layout intercepts is
 * still decided by the superclass.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.util.Logger2

class CustomTouchLayout : RelativeLayout {

    private val TAG = CustomTouchLayout::class.java.simpleName

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(303366)
        AppMethodBeat.o(303366)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(303367)
        AppMethodBeat.o(303367)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        AppMethodBeat.i(303370)
        Logger2.d(TAG, "dispatchTouchEvent ::")
        val isSuccess = super.dispatchTouchEvent(ev)
        AppMethodBeat.o(303370)
        return isSuccess
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        AppMethodBeat.i(303371)
        Logger2.d(TAG, "onInterceptTouchEvent ::")
        // Runs before the default decision, each time the framework asks this layout whether to
        // intercept, so the listener sees the event before any child handles it.
        listener?.onInterceptTouchEvent(ev)
        val isSuccess = super.onInterceptTouchEvent(ev)
        AppMethodBeat.o(303371)
        return isSuccess
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        AppMethodBeat.i(303372)
        Logger2.d(TAG, "onTouchEvent ::")
        val isSuccess = super.onTouchEvent(ev)
        AppMethodBeat.o(303372)
        return isSuccess
    }

    /**
     * Stays null until setTouchEventListener is called; only one listener is held, and a later
     * call replaces the earlier one.
     */
    private var listener: TouchEventListener? = null

    interface TouchEventListener {
        fun onInterceptTouchEvent(ev: MotionEvent?)
    }

    fun setTouchEventListener(listener: TouchEventListener) {
        AppMethodBeat.i(303373)
        this.listener = listener
        AppMethodBeat.o(303373)
    }
}
