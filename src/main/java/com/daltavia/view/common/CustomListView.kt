package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The room's message list: a vertical list that, unless told otherwise, keeps its parents (the
 * room's pager and drawer) from taking the touch while it scrolls.
 */
open class CustomListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var requestDisallowIntercept = true

    init {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    }

    /** [disallow] false lets the parents take the touch as usual. */
    fun setRequestDisallowIntercept(disallow: Boolean) {
        requestDisallowIntercept = disallow
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (requestDisallowIntercept) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
