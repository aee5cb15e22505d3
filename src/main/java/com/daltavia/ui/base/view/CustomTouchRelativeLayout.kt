/*
 * A RelativeLayout that consumes the whole touch stream and turns each finished press into swipe
 * callbacks. On ACTION_DOWN it stores both raw screen and view-local coordinates. On ACTION_UP it
 * compares the local x values against a 50 px threshold for onSwipeLeft/onSwipeRight. It also
 * compares the raw deltas for onSwipe, so one release can fire both kinds of callback. Without a
 * listener from setOnTouchEventListener, gestures are still detected but dropped.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.core.util.Logger2
import com.daltavia.ui.live.video.TopNotificationActivity

class CustomTouchRelativeLayout : RelativeLayout {
    /**
     * Raw screen coordinates at ACTION_DOWN, kept until the matching ACTION_UP to build the deltas
     * passed to onSwipe.
     */
    private var downRawX = 0f
    private var downRawY = 0f

    var x1 = 0f //down 时所在水平坐标
    var y1 = 0f //down 时所在垂直坐标
    var x2 = 0f //up 时所在水平坐标
    var y2 = 0f //up 时所在垂直坐标

    //左右滑动最小距离
    private val distance = 50
    private var listener: OnTouchEventListener? = null
    private val TAG = TopNotificationActivity::class.java.simpleName

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Always returns true so this view claims the gesture; returning false on ACTION_DOWN would
     * stop the later MOVE and UP events from arriving.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when {
            action == MotionEvent.ACTION_DOWN -> {
                downRawX = event!!.rawX
                downRawY = event.rawY
                Logger2.d(TAG, "onTouchEvent :: ACTION_DOWN -> downRawX = $downRawX, downRawY = $downRawY")
                //获取按下时所在坐标
                x1 = event.x
                y1 = event.y
            }
            // ACTION_MOVE is ignored, and any action other than UP (for example CANCEL, or a null
            // event) does nothing.
            action != MotionEvent.ACTION_MOVE -> if (action != null && action == MotionEvent.ACTION_UP) {
                val upRawX = event!!.rawX
                val upRawY = event.rawY
                val rawX = upRawX - downRawX
                // Inverted so upward movement is positive: down at 800 and up at 700 gives rawY =
                // 100.
                val rawY = downRawY - upRawY
                //获取松开是所在坐标
                x2 = event.x
                y2 = event.y
                //左右滑动
                if (x1 - x2 > distance) {
                    listener?.onSwipeLeft()//自己实现方法
                } else if (x2 - x1 > distance) {
                    listener?.onSwipeRight()//自己实现方法
                }

                Logger2.d(TAG, "onTouchEvent :: ACTION_UP -> upRawX = $upRawX, upRawY = $upRawY, rawX = $rawX, rawY = $rawY")
                //用户手指放在 x,y 抬起时触发——滑动判断的产生条件
                // 允许下滑误差 n 个 px
                val offSetSwipe = 20
                // rawY >= 0 means the finger ended level with or above where it went down.
                if (rawY >= 0) {
                    /**
                     * rawX >= 0                                                 右滑
                     * rawX >= 0 && rawX >= rawY                                 右下-右滑
                     * rawX >= 0 && rawX >= rawY && rawX >= px(50)               右下-右滑-距离
                     * rawX <= 0 && rawX = |rawX| <= rawY && rawY >= px(50)      左 -下滑
                     */
                    when {
                        // && binds tighter than ||. rawX = 80 with rawY = 10 passes the first
                        // group. rawX = -30 with rawY = 60 passes the second group.
                        rawX >= 0 && rawX >= rawY && rawX >= distance || rawX <= rawY && rawY >= distance -> {
                            listener?.onSwipe(rawX, rawY)
                        }
                        rawX < 0 && Math.abs(rawX) <= rawY && rawY >= distance -> {
                            listener?.onSwipe(rawX, rawY)
                        }
                    }
                } else if (rawY >= -(distance + offSetSwipe) && rawX >= distance + offSetSwipe) {
                    listener?.onSwipe(rawX, rawY)
                }
            }
        }
        return true
    }

    /**
     * 监听事件
     */
    interface OnTouchEventListener {
        /**
         * dx is positive rightward and dy positive upward, both in raw screen pixels.
         */
        fun onSwipe(dx: Float, dy: Float)
        //左滑
        fun onSwipeLeft()

        //右滑
        fun onSwipeRight()
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    fun setOnTouchEventListener(listener: OnTouchEventListener) {
        this.listener = listener
    }
}
