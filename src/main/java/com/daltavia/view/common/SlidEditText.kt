/*
 * An EditText that keeps its own touch gestures when it sits inside a scrolling parent.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

class SlidEditText : EditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * On down, move and up it asks the parent not to intercept, so an enclosing scroll container
     * cannot take over the drag; other actions still reach default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event?.action == MotionEvent.ACTION_UP) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

}
