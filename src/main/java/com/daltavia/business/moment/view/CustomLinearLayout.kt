/*
 * A LinearLayout whose touch interception can be switched on. While it is on, every touch is taken
 * from its children, and the layout handles the touch itself.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * 可拦截子View触摸事件的LinearLayout
 */
class CustomLinearLayout: LinearLayout {
    /**
     * Stays false until setOnInterceptTouchEvent turns it on. While false, the normal LinearLayout
     * interception decides.
     */
    private var mIsIntercept = false
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (mIsIntercept) {
           true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
    fun setOnInterceptTouchEvent(isIntercept: Boolean) {
        mIsIntercept = isIntercept
    }
}
