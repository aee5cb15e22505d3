package com.daltavia.business.moment.ui.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Passes every touch to an optional gesture detector and always consumes it. After each event it
 * switches off long-press detection, so later gestures on that detector never report a long press.
 */
class GestureTouchListener(private val gd: GestureDetector?) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        AppMethodBeat.i(253634)
        // With a null detector, events are still consumed but nothing is detected.
        if (gd != null) {
            gd.onTouchEvent(event)
        }
        //消费了 event 事件，点击事件就不会向其他view传递
        if (gd != null) {
            gd.setIsLongpressEnabled(false)
        }
        AppMethodBeat.o(253634)
        return true
    }

}
