/*
 * Forwards every touch to an optional GestureDetector and consumes it. After each event it turns
 * off long-press detection, so only the first event is seen with the detector's earlier setting.
 */
package com.daltavia.business.moment.ui.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

class LongPressTouchListener(private val gestureDetector: GestureDetector?) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        AppMethodBeat.i(253734)
        gestureDetector?.onTouchEvent(event)
        gestureDetector?.setIsLongpressEnabled(false)
        AppMethodBeat.o(253734)
        // Returning true on every event keeps the view's own touch handling from running.
        return true
    }

}
