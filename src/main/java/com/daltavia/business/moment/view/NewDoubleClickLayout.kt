/*
 * Wraps children in a FrameLayout that passes touches to a GestureDetector and reports confirmed
 * single taps and double taps to an OnDoubleClickListener, without taking events away from its
 * children. onInterceptTouchEvent feeds the detector and always returns false, so children still
 * handle the gesture. onTouchEvent feeds the events that arrive only when no child took the
 * gesture, and always claims them.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import app.modules.business.moment.MomentAnalytics

/**
 * 自定义父容器，处理双击事件以及预留单击事件
 */
class NewDoubleClickLayout : FrameLayout {
    private val TAG = NewDoubleClickLayout::class.java.simpleName
    private var mOnClickListener: OnDoubleClickListener? = null
    /**
     * Each of the three constructors builds this detector the same way. A single tap is reported
     * only after the double-tap timeout passes without a second tap.
     */
    private var mGestureDetector: GestureDetector

    interface OnDoubleClickListener {
        fun onSingleClick()
        fun onDoubleClick(e: MotionEvent)
    }

    constructor(context: Context) : super(context) {
        mGestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                MomentAnalytics.logger.i(TAG, "onDoubleTap:: ")
                mOnClickListener?.onDoubleClick(e)
                return super.onDoubleTap(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                MomentAnalytics.logger.i(TAG, "onSingleTapConfirmed:: ")
                mOnClickListener?.onSingleClick()
                return super.onSingleTapConfirmed(e)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mGestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                MomentAnalytics.logger.i(TAG, "onDoubleTap:: ")
                mOnClickListener?.onDoubleClick(e)
                return super.onDoubleTap(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                MomentAnalytics.logger.i(TAG, "onSingleTapConfirmed:: ")
                mOnClickListener?.onSingleClick()
                return super.onSingleTapConfirmed(e)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mGestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                MomentAnalytics.logger.i(TAG, "onDoubleTap:: ")
                mOnClickListener?.onDoubleClick(e)
                return super.onDoubleTap(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                MomentAnalytics.logger.i(TAG, "onSingleTapConfirmed:: ")
                mOnClickListener?.onSingleClick()
                return super.onSingleTapConfirmed(e)
            }
        })
    }

    /**
     * Intercept is called on the down and, while a child holds the gesture, on later events too,
     * so taps on children also reach the detector. Returning false means the gesture is never
     * taken from the child.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(ev)

        MomentAnalytics.logger.i(TAG, "onInterceptTouchEvent:: ")
        return false
    }

    /**
     * Reached when no child takes the gesture. The down was already passed to the detector in
     * onInterceptTouchEvent, so only the later events are passed here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_DOWN) {
            mGestureDetector.onTouchEvent(event)
        }
        // The base handling still runs for the view's own click and pressed state, but true is
        // returned whatever it says, so the rest of the gesture keeps arriving here.
        super.onTouchEvent(event)
        return true
    }

    /**
     * This overloads View.setOnClickListener rather than replacing it. A View.OnClickListener set
     * the usual way is unaffected, and only this listener receives the detector's taps.
     */
    fun setOnClickListener(onClickListener: OnDoubleClickListener) {
        mOnClickListener = onClickListener
    }
}
