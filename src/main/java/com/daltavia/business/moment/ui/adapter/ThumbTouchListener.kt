/*
 * Sends touches on the like button to its gesture detector and returns the detector's result.
 * Events it does not handle report false and are not consumed.
 */
package com.daltavia.business.moment.ui.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * desc   :点赞按钮touch监听器
 */
class ThumbTouchListener(private val thumbGestureDetector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        AppMethodBeat.i(253631)
        val handled = thumbGestureDetector.onTouchEvent(event)
        AppMethodBeat.o(253631)
        return handled
    }
}
