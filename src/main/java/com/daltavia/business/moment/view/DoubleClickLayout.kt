/*
 * Classifies taps on the layout into single and double clicks from timing and finger travel,
 * without consuming any event itself: each touch goes to the children first and their result is
 * returned unchanged. DOWN records position and time and may report a double click; UP rules out
 * drags and long presses, then posts a delayed single click or reports a double click. The posted
 * runnable re-checks the shared flags when it runs, so a second tap meanwhile cancels the single
 * click.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.modules.business.moment.MomentAnalytics
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import kotlin.math.abs

class DoubleClickLayout : FrameLayout {
    val TAG = javaClass.simpleName
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var lastDownAt: Long = 0   // 最近一次ACTION_DOWN的时间
    private var lastUpAt: Long = 0      //上一次ACTION_UP的时间
    private var isDoubleClicked = false
    var clickDuration: Long = 400    // 双击，单击间隔超过400毫秒
    var downUpDuration: Long = 600    // 长按大于600毫秒
    /**
     * Set on each DOWN from the listener; true suppresses the pending single click.
     */
    private var isOnTouchConsumed = false
    private val delayHandler = Handler(Looper.getMainLooper())    // 主线程的延时action
    private var moveX: Float = 0f
    private var moveY: Float = 0f
    private var upX: Float = 0f
    private var upY: Float = 0f
    var listener: DoubleClickListener? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    /**
     * 最近一次的点击事件是双击
     */
    private fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        return time - lastUpAt <= clickDuration && lastUpAt > 0
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Children see the event before any classification, so isTouchConsumed is asked after they
        // have handled the DOWN.
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            MomentAnalytics.logger.i(TAG, "dispatchTouchEvent, action=ACTION_DOWN,x:${ev.x},y:${ev.y}")
            downX = ev.x
            downY = ev.y
            moveX = ev.x
            moveY = ev.y

            //判断子view是否处理了DOWN事件
            isOnTouchConsumed = listener?.isTouchConsumed() ?: false
            // 双击判断，如果两次点击时间差小于指定值
            val time = System.currentTimeMillis()
            //判断是双击
            isDoubleClicked = if (lastUpAt > 0 && time - lastUpAt < clickDuration) {
                // 双击
                listener?.onDoubleClick(ev.x, ev.y , ev.rawX, ev.rawY)
                // E.g. an UP at 1000 ms and this DOWN at 1300 ms is 300 < 400, so the double click
                // fires on the second finger-down, not on its release.
                true
            } else {
                false
            }

            // Written after super.dispatchTouchEvent, so onInterceptTouchEvent still compares
            // against the previous DOWN.
            lastDownAt = time
        } else if (ev?.action == MotionEvent.ACTION_UP) {
            MomentAnalytics.logger.i(TAG, "dispatchTouchEvent, action=ACTION_UP,x:${ev.x},y:${ev.y}")
            upX = ev.x
            upY = ev.y
            val isMovedOrClickLong = isMovedOrLong()
            MomentAnalytics.logger.i(TAG,
                "dispatchTouchEvent, action=ACTION_UP,x:${ev.x},y:${ev.y},isMovedOrClickLong:$isMovedOrClickLong")

            /**
             * 处理单击
             * 是否是双击
             * 是否是移动
             * 是否是长按
             */
            if (!isMovedOrClickLong) {
                //是否是快速连击
                val isFastClick = isFastClick()
                MomentAnalytics.logger.i(TAG,
                    "dispatchTouchEvent, action=ACTION_UP,x:${ev.x},y:${ev.y},isFastClick:$isFastClick")
                // An UP within clickDuration of the previous UP is the second of a pair; it
                // reports a double click only if the DOWN check did not already do so.
                if (!isFastClick) {
                    //处理单击
                    delayHandler.postDelayed(
                        object : Runnable {
                            val inspect = NBSRunnableInspect()
                            override fun run() {
                                this.inspect?.preRunMethod()
                                // Checked at run time, not when posted: the next DOWN's
                                // isDoubleClicked or a newer lastUpAt cancels this single click.
                                if (!isFastClick() && !isDoubleClicked && !isOnTouchConsumed) {
                                    listener?.onSingleClick()
                                }
                                this.inspect?.sufRunMethod()
                            }
                        },
                        clickDuration
                    )
                } else if (!isDoubleClicked) {
                    //双击
                    listener?.onDoubleClick(ev.x, ev.y, ev.rawX, ev.rawY)
                }
            }


            lastUpAt = System.currentTimeMillis()
        }
        // MOVE is recorded after the DOWN/UP branch, so the UP check sees the last MOVE position.
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            MomentAnalytics.logger.i(TAG, "dispatchTouchEvent, action=ACTION_MOVE,x:${ev.x},y:${ev.y}")
            moveX = ev.x
            moveY = ev.y
        }
        return dispatchTouchEvent
    }

    private fun isMovedOrLong(): Boolean {
        val time = System.currentTimeMillis()
        // Travel over 10 pixels on either axis to the last MOVE, or a press longer than
        // downUpDuration; e.g. down at (100,100) and last move at (105,112) is 12 on y, so the UP
        // counts as moved.
        return (abs(moveX - downX) > 10 || abs(moveY - downY) > 10) || time - lastDownAt > downUpDuration
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val onInterceptTouchEvent = super.onInterceptTouchEvent(ev)
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // Intercepting a DOWN within clickDuration of the previous DOWN keeps it from the
            // children and sends the gesture to this layout's onTouchEvent.
            return if (System.currentTimeMillis() - lastDownAt < clickDuration) {
                true
            } else {
                onInterceptTouchEvent
            }
        }
        return onInterceptTouchEvent
    }


    interface DoubleClickListener {
        fun onSingleClick()

        fun isTouchConsumed(): Boolean

        fun onDoubleClick(x: Float, y: Float, rawX: Float, rawY: Float)
    }
}
