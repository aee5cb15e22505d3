/*
 * Turns a raw touch sequence into a click when the press is short or barely moves. On ACTION_UP it
 * calls the overridable onClickView and consumes the event. All other cases return false and leave
 * the event unconsumed.
 */
package com.daltavia.ui.me.view

import android.view.MotionEvent
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.math.abs

open class HandleClickTouchListener : View.OnTouchListener {

    private var currentTime = 0L

    private var moveX = 0f
    private var moveY = 0f
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        AppMethodBeat.i(291523)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                moveX = 0f
                moveY = 0f
                downX = event.x
                downY = event.y
                currentTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement adds up the absolute step distances in pixels, so back-and-forth motion
                // counts too. For example, 15 right then 15 left totals 30, which fails the 20
                // limit.
                moveX += abs(event.x - downX)
                moveY += abs(event.y - downY)
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                when {
                    // Timing is checked first, so a release within 200 ms counts as a click
                    // however far the finger moved.
                    System.currentTimeMillis() - currentTime < 200L -> {
                        onClickView(v)
                        AppMethodBeat.o(291523)
                        return true
                    }
                    moveX < 20f && moveY < 20f -> {
                        onClickView(v)
                        AppMethodBeat.o(291523)
                        return true
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
        AppMethodBeat.o(291523)
        return false
    }

    open fun onClickView(v: View?) {}
}
