package com.daltavia.business.moment.ui.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * desc   :Surface手势监听器
 */
class SurfaceTouchListener(private val surfaceGestureDetector: GestureDetector) : View.OnTouchListener {

    /**
     * Returns whatever the detector reports, so unhandled touches still reach the view's own
     * handling.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        AppMethodBeat.i(253633)
        val handled = surfaceGestureDetector.onTouchEvent(event)
        AppMethodBeat.o(253633)
        return handled
    }
}
