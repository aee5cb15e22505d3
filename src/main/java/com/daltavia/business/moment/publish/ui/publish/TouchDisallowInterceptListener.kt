/*
 * Keeps ancestor views from intercepting a gesture until ACTION_UP; returning false leaves each
 * event for the view itself.
 */
package com.daltavia.business.moment.publish.ui.publish

import android.view.MotionEvent
import android.view.View

private val TouchDisallowInterceptListener = View.OnTouchListener { v, event ->
    v.parent.requestDisallowInterceptTouchEvent(true)
    when (event.action and MotionEvent.ACTION_MASK) {
        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
    }
    false
}
