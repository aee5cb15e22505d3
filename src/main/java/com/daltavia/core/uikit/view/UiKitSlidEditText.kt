/*
 * An EditText that, on each down, move or up event, asks its parent to stop intercepting touches
 * before handling the event itself, so an enclosing scrollable container does not take drags that
 * start in the text field.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 触摸时禁止父布局拦截事件的 EditText
 */
class UiKitSlidEditText : EditText {

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(260358)
        AppMethodBeat.o(260358)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(260359)
        AppMethodBeat.o(260359)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        AppMethodBeat.i(260360)
        AppMethodBeat.o(260360)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        AppMethodBeat.i(260363)
        when {
            event != null && event.action == MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)

            event != null && event.action == MotionEvent.ACTION_MOVE -> parent.requestDisallowInterceptTouchEvent(true)

            event != null && event.action == MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(true)
        }
        // The event still goes to EditText's own handling after the request, so cursor placement,
        // selection and focus work as usual, and its result is returned unchanged.
        val onTouchEvent = super.onTouchEvent(event)
        AppMethodBeat.o(260363)
        return onTouchEvent
    }

}
