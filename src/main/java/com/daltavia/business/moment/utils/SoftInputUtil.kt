/*
 * Detects when the soft keyboard opens, closes or changes height by watching layout passes of a
 * view's root view. It compares the root height with the bottom of the window's visible display
 * frame. listenForSoftInput measures the navigation-bar height once, keeps the anchor view and
 * listener, and registers a layout listener. On each layout pass that listener updates shared
 * state (nav-bar visibility, last keyboard height, height-changed flag, shown flag). It notifies
 * only when visibility flips, or when the height changes while the keyboard is shown.
 * measureNavigationBarHeight supplies the platform bar height that the listener subtracts.
 */
package com.daltavia.business.moment.utils

import android.content.Context
import android.graphics.Rect
import android.view.View

import com.tencent.matrix.trace.core.AppMethodBeat

class SoftInputUtil {
    /**
     * Last keyboard height seen while shown; it is kept when the keyboard hides, so reopening at
     * the same height does not set heightChanged, though the visibility flip still notifies.
     */
    private var keyboardHeight: Int = 0
    private var heightChanged: Boolean = false
    private var navBarVisible: Boolean = false
    private var navBarHeight: Int = 0
    private var anchorView: View? = null
    private var softInputShown: Boolean = false
    private var listener: SoftInputListener? = null

    fun interface SoftInputListener {
        fun onSoftInputChanged(isShown: Boolean, keyboardHeight: Int, anchorBottom: Int)
    }

    fun listenForSoftInput(anyView: View?, listener: SoftInputListener?) {
        AppMethodBeat.i(254316)
        if (anyView == null || listener == null) {
            AppMethodBeat.o(254316)
            return
        }
        val activityFrame = anyView.rootView
        if (activityFrame == null) {
            AppMethodBeat.o(254316)
            return
        }
        navBarHeight = measureNavigationBarHeight(anyView.context)
        this.anchorView = anyView
        this.listener = listener
        activityFrame.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            AppMethodBeat.i(254315)
            val fullHeight = activityFrame.height

            val activityFrameRect = Rect()
            activityFrame.getWindowVisibleDisplayFrame(activityFrameRect)

            // The gap between root height and visible frame bottom sets nav-bar state: equal to
            // navBarHeight means shown, 0 means hidden, and any other gap (keyboard up) keeps the
            // previous value. Example: root 2400, navBarHeight 126, bottom 2274 gives a gap of
            // 126, so the bar counts as visible.
            if (fullHeight - activityFrameRect.bottom == navBarHeight) {
                // 有导航栏
                navBarVisible = true
            } else if (fullHeight - activityFrameRect.bottom == 0) {
                navBarVisible = false
            }

            //键盘是否可见
            var keyboardVisible = false
            //键盘高度
            var newKeyboardHeight = 0
            //键盘顶部到anchor的距离
            var keyboardTopDistance = 0
            // Keyboard height is the gap below the visible frame minus the nav bar when shown,
            // e.g. with the keyboard up and bottom 1400 it is 2400 - 126 - 1400 = 874.
            if ((fullHeight - if (navBarVisible) navBarHeight else 0) > activityFrameRect.bottom) {
                keyboardVisible = true
                newKeyboardHeight = (fullHeight - if (navBarVisible) navBarHeight else 0) - activityFrameRect.bottom
                if (this.keyboardHeight != newKeyboardHeight) {
                    // 最新键盘高度和保存的键盘高度不一致，是键盘高度发生了变化，记录当前的键盘高度
                    // 导航栏切换呼出键盘也会走到这
                    heightChanged = true
                    this.keyboardHeight = newKeyboardHeight
                } else {
                    heightChanged = false
                }
            }
            val locationArray = IntArray(2)
            anyView.getLocationOnScreen(locationArray)
            // 软键盘状态发生了变化，或键盘可见且高度发生了变化时，才通知监听者
            if (softInputShown != keyboardVisible || (keyboardVisible && heightChanged)) {
                // Positive when the anchor's bottom edge lies below the visible frame, e.g. an
                // anchor at screen y 1500 with height 100 over a frame bottom of 1400 gives 200.
                keyboardTopDistance = locationArray[1] + anyView.height - activityFrameRect.bottom
                listener?.onSoftInputChanged(keyboardVisible, newKeyboardHeight, keyboardTopDistance)
                softInputShown = keyboardVisible
            }
            AppMethodBeat.o(254315)
        }
        AppMethodBeat.o(254316)
    }


    /**
     * Returns 0 for a null context; otherwise reads the platform navigation_bar_height dimension
     * in pixels, whether or not a bar is currently shown.
     */
    fun measureNavigationBarHeight(context: Context?): Int {
        AppMethodBeat.i(254317)
        if (context == null) {
            AppMethodBeat.o(254317)
            return 0
        }
        val resources = context.resources
        val result =
            resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        AppMethodBeat.o(254317)
        return result
    }
}
