/*
 * Extends the drawer layout so that, once a caller has marked the drawer open through
 * setDrawerOpen, a clearly horizontal drag is taken by this layout instead of reaching its
 * children. onInterceptTouchEvent records the down position, then on each move compares the
 * distance from it with the system touch slop. Short moves and all other actions fall through to
 * DrawerLayout's own interception. The open flag is only what setDrawerOpen last stored, so
 * callers must keep it in step with the drawer's real state.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.drawerlayout.widget.DrawerLayout

import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.math.abs

class CustomDrawerLayout : DrawerLayout {

    /**
     * The current detected touch slop
     */
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var isDrawerOpened = false
    /**
     * Position of the last ACTION_DOWN; each move is measured from here, not from the previous
     * move.
     */
    private var mLastMotionX = 0f
    private var mLastMotionY = 0f

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(263847)
        AppMethodBeat.o(263847)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(263848)
        AppMethodBeat.o(263848)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        AppMethodBeat.i(263849)
        val configuration = ViewConfiguration.get(this.context)
        mTouchSlop = configuration.scaledTouchSlop
        AppMethodBeat.o(263849)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        AppMethodBeat.i(263852)
        var result = false
        try {
            val x: Float = ev.x
            val y: Float = ev.y
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    //手指按下
                    mLastMotionX = x
                    mLastMotionY = y
                    result = super.onInterceptTouchEvent(ev)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Distances are truncated to whole pixels, then squared and compared with the
                    // squared slop, which avoids a square root.
                    val xDiff: Int = abs(x - mLastMotionX).toInt()
                    val yDiff: Int = abs(y - mLastMotionY).toInt()
                    //滑动距离超过阈值时，仅在抽屉打开且沿X轴滑动时拦截滑动事件
                    if (xDiff * xDiff + yDiff * yDiff > mTouchSlop * mTouchSlop) {
                        // Horizontal means xDiff is more than ten times yDiff. E.g. with a slop of
                        // 8, xDiff 30 and yDiff 2 pass the slop (904 > 64) and 30 > 20, so the
                        // drag is intercepted. With yDiff 5 the test 30 > 50 fails, and past the
                        // slop the parent is not asked, so the event goes on to the children.
                        if (isDrawerOpened && xDiff > yDiff * 10) {
                            result = true
                        }
                    } else {
                        // Within the slop the decision is left to DrawerLayout's own interception.
                        result = super.onInterceptTouchEvent(ev)
                    }
                }
                else -> result = super.onInterceptTouchEvent(ev)
            }
        } catch (e: IllegalArgumentException) {
            //异常时不拦截
        }
        AppMethodBeat.o(263852)
        return result
    }

    /**
     * Only stores the flag; nothing here reads the drawer's state, so this must be called whenever
     * the drawer opens or closes.
     */
    fun setDrawerOpen(isDrawerOpened: Boolean) {
        this.isDrawerOpened = isDrawerOpened
    }
}
