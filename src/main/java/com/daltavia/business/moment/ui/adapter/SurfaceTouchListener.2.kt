package com.daltavia.business.moment.ui.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

class SurfaceTouchListener(private val gdsurface: GestureDetector) : View.OnTouchListener {

    /**
     * Delegates each event to the surface detector and passes its handled flag back unchanged.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        AppMethodBeat.i(253733)
        val handled = gdsurface.onTouchEvent(event)
        AppMethodBeat.o(253733)
        return handled
    }

}
