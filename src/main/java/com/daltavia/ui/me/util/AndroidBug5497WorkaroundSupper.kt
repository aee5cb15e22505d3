package com.daltavia.ui.me.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps a full-screen page's input above the soft keyboard (Android issue 5497: adjustResize does
 * nothing in full screen): the content view is shrunk to the visible height whenever it changes.
 */
class AndroidBug5497WorkaroundSupper private constructor(activity: Activity) {
    companion object {
        @JvmStatic
        fun attach(activity: Activity) {
            AndroidBug5497WorkaroundSupper(activity)
        }
    }

    private val child: View? = activity.findViewById<FrameLayout>(android.R.id.content)?.getChildAt(0)
    private val params: FrameLayout.LayoutParams? = child?.layoutParams as? FrameLayout.LayoutParams
    private var usableHeightPrevious = 0

    init {
        child?.viewTreeObserver?.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val view = child ?: return
        val lp = params ?: return
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val usableHeightNow = rect.bottom
        if (usableHeightNow == usableHeightPrevious) return
        val fullHeight = view.rootView.height
        val hidden = fullHeight - usableHeightNow
        // More than a quarter hidden: the keyboard is up.
        lp.height = if (hidden > fullHeight / 4) fullHeight - hidden else fullHeight
        view.requestLayout()
        usableHeightPrevious = usableHeightNow
    }
}
