/*
 * Makes a TextView report itself as always focused, so its marquee keeps scrolling without real
 * focus.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 始终视为已获得焦点的 TextView，使跑马灯效果持续滚动
 */
class CommonMarqueeTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns true whatever the real focus state is.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
