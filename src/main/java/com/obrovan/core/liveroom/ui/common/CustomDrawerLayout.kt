/*
 * Extends DrawerLayout with its own interception rule for moves past the touch slop. A down event
 * stores the start point. A move within the slop of that point goes to DrawerLayout. Past the
 * slop, DrawerLayout is bypassed, and the move is intercepted only if the owner has marked the
 * drawer open through setDrawerOpen and the motion is almost purely horizontal. All other events
 * go straight to DrawerLayout.
 */
package com.obrovan.core.liveroom.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.drawerlayout.widget.DrawerLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.math.abs

class CustomDrawerLayout : DrawerLayout {

    private var mTouchSlop = 0
    private var mLastMotionX = 0f
    private var mLastMotionY = 0f
    /**
     * Changed only by setDrawerOpen; DrawerLayout's own open state is never consulted here.
     */
    private var isDrawerOpened = false

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(60874)
        AppMethodBeat.o(60874)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(60875)
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        AppMethodBeat.o(60875)
    }

    /**
     * This and the two-argument constructor read the touch slop. The one-argument constructor
     * leaves it 0, so any movement at all counts as past the slop.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        AppMethodBeat.i(60876)
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
        AppMethodBeat.o(60876)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        AppMethodBeat.i(60879)
        val intercept = try {
            val x = ev.x
            val y = ev.y
            val detlaX: Int
            val deltaY: Int
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    mLastMotionX = x
                    mLastMotionY = y
                    super.onInterceptTouchEvent(ev)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Distances run from the down point, not from the previous move, because
                    // mLastMotionX and mLastMotionY are updated only on ACTION_DOWN.
                    detlaX = Math.abs(x - mLastMotionX).toInt()
                    deltaY = abs(y - mLastMotionY).toInt()
                    // Squared values avoid a square root. With slop 8, dx 6 and dy 6 give 72 > 64,
                    // so the custom rule applies. Then dx 30 and dy 2 intercept because 30 > 20,
                    // while dx 30 and dy 3 do not.
                    if (detlaX * detlaX + deltaY * deltaY > mTouchSlop * mTouchSlop) {
                        // 抽屉打开且以横向滑动为主时才拦截
                        isDrawerOpened && detlaX > deltaY * 10
                    }else{
                        super.onInterceptTouchEvent(ev)
                    }
                }
                else -> {
                    // 其他事件执行父类操作
                    super.onInterceptTouchEvent(ev)
                }
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from DrawerLayout's interception is swallowed, and the
            // event is not intercepted.
            false
        }
        AppMethodBeat.o(60879)
        return intercept
    }

    /**
     * The owner has to call this whenever the drawer opens or closes, or the move rule above works
     * from a stale value.
     */
    fun setDrawerOpen(drawerOpen: Boolean) {
        isDrawerOpened = drawerOpen
    }
}
