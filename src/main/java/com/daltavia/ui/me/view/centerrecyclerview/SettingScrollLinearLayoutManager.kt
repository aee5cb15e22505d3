/*
 * A LinearLayoutManager whose horizontal scrolling can be switched off through setCanScroll or
 * scrollEnabled; vertical behavior stays as inherited.
 */
package com.daltavia.ui.me.view.centerrecyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class SettingScrollLinearLayoutManager: LinearLayoutManager {
    @JvmField
    var scrollEnabled = true

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    /**
     * 是否支持滚动 true  支持   false  禁用
     */
    fun setCanScroll(scroll: Boolean) {
        scrollEnabled = scroll
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled
    }
}
