/*
 * A ViewPager whose swipe paging can be turned off. While mLimitScroll is true, both touch hooks
 * return false, so the pager neither takes gestures from its children nor handles drags itself.
 * Pages can still change through code.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class UnscrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    // When true, touch events are not handled, so the pager cannot be swiped
    var mLimitScroll: Boolean = true;

    /**
     * Returning false leaves the gesture with the child views instead of the pager taking it over.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (mLimitScroll)
            false
        else
            super.onInterceptTouchEvent(ev)
    }

    /**
     * Returning false also stops the pager from reacting to drags that reach it directly.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (mLimitScroll)
            false
        else
            super.onTouchEvent(event)
    }
}
