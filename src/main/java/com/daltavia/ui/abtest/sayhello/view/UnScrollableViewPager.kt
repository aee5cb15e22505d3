/*
 * Provides a ViewPager that ignores user swipes while noScroll is true. Both touch hooks then
 * return false, so the pager neither intercepts nor consumes gestures, and child views still
 * receive them.
 */
package com.daltavia.ui.abtest.sayhello.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * @Description: 打招呼AB测：禁止用户滑动ViewPager
 */
class UnScrollableViewPager : ViewPager {
    private var noScroll = true

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (noScroll) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (noScroll) false else super.onTouchEvent(ev)
    }
}
