package com.daltavia.business.moment.ui.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

class ThumbTouchListener(private val gdthumb: GestureDetector) : View.OnTouchListener {
    /**
     * Returns whatever the detector reports, so unhandled events still reach the view's own touch
     * handling.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        AppMethodBeat.i(253731)
        val handle = gdthumb.onTouchEvent(event)
        AppMethodBeat.o(253731)
        return handle
    }

}
