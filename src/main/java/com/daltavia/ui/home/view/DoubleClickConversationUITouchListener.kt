/*
 * Spots double taps on the view it listens to and posts each one as an event on the app's event
 * bus.
 */
package com.daltavia.ui.home.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.ui.home.bean.EventDoubleClick

class DoubleClickConversationUITouchListener : GestureDetector.SimpleOnGestureListener(),
        View.OnTouchListener {

    private var helper: GestureDetector? = null

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        AppMethodBeat.i(268143)
        // The detector is built on the first touch from that view's context and reused afterwards.
        if (helper == null) helper = GestureDetector(v?.context, this)
        helper?.onTouchEvent(event)
        AppMethodBeat.o(268143)
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        AppMethodBeat.i(268142)
        EventBusManager.post(EventDoubleClick())
        AppMethodBeat.o(268142)
        return true
    }
}
