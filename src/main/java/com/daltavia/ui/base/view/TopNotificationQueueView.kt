/*
 * Stacks top notification views vertically, with the newest always placed at index 0, and keeps at
 * most two on screen. A newly added view opens with its animation, while the one it pushes down
 * gets an auto-close time and any older ones are removed at once. Each child reports its own
 * visibility changes back to the queue, which then removes it and passes the new child count to
 * the registered listener. Hiding the queue while it has children does not hide it at once: every
 * child animates closed first, and the container goes GONE only when the last one has been
 * removed.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.core.util.Logger2

/**
 * @des 组装TopNotificationView进行显示处理
 */
class TopNotificationQueueView : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * The container starts hidden, and because it has no children yet, the setVisibility override
     * passes GONE straight to super.
     */
    private fun init() {
        orientation = VERTICAL
        visibility = View.GONE
    }

    /**
     * add to front
     */
    fun addViewWithTop(view: BaseTopNotificationView) {
        Logger2.d(
            "BaseTopNotificationView",
            "TopNotificationQueueView -> addViewWithTop :: view = $view, childCount = $childCount"
        )
        visibility = View.VISIBLE
        // Index 0 puts the new view on top and shifts the others down, so index 1 is now the view
        // that was previously newest.
        addView(view, 0)
        view.startOpenAnimation()
        // The view removes itself from the queue once it is no longer visible, then reports the
        // new count; the container itself stays visible here even if it becomes empty.
        view.setNotificationViewVisibilityListener(object :
            BaseTopNotificationView.VisibilityListener {
            override fun onVisibilityChanged(visibility: Int) {
                if (visibility != View.VISIBLE) {
                    removeView(view)
                }
                Logger2.d(
                    "BaseTopNotificationView",
                    "TopNotificationQueueView -> addViewWithTop :: onVisibility :: view = $view, visibility = $visibility, childCount = $childCount"
                )
                listener?.onChildCountChanged(childCount)
            }

            override fun onStateChanged(state: Boolean) {}
        })
        Logger2.d(
            "BaseTopNotificationView",
            "TopNotificationQueueView -> addViewWithTop :: childCount = $childCount"
        )
        // For example, adding a third view gives [new, previous, oldest]: the previous view gets a
        // close time and the oldest is removed.
        if (childCount > 1) {
            // 关闭上次展示
            val childAt = getChildAt(1)
            if (childAt is BaseTopNotificationView) {
                // PrivateTopNotificationView stays up with a close time of 5000, while every other
                // type gets 0.
                val closeTime = if (childAt is PrivateTopNotificationView) {
                    5000L
                } else {
                    // 立即关闭
                    0L
                }
                childAt.setAutoCloseTime(closeTime)
            }
            // 移除超过2条以上窗口
            if (childCount > 2) {
                // The loop counts down so that each removal does not shift the indices still to be
                // visited; with 4 children it removes index 3 and then 2, leaving 2.
                for (i in childCount - 1 downTo 2) {
                    val child = getChildAt(i)
                    if (child is BaseTopNotificationView) {
                        child.visibility = GONE
                        removeView(child)
                    }
                }
            }
        }
    }

    private var listener: NotificationQueueChildListener? = null

    fun setNotificationQueueViewChildListener(listener: NotificationQueueChildListener) {
        this.listener = listener
    }

    /**
     * A non-VISIBLE request with children present never reaches super directly; it only starts
     * close animations, and the real hide happens later from a child's callback.
     */
    override fun setVisibility(visibility: Int) {
        Logger2.d(
            "BaseTopNotificationView",
            "TopNotificationQueueView -> setVisibility :: visibility = $visibility, childCount = $childCount"
        )
        if (visibility != View.VISIBLE && childCount > 0) {
            for (i in childCount - 1 downTo 0) {
                val child = getChildAt(i)
                Logger2.d(
                    "BaseTopNotificationView",
                    "TopNotificationQueueView -> setVisibility :: view = $child"
                )
                if (child is BaseTopNotificationView) {
                    child.startCloseAnimation()
                    // This replaces the listener set in addViewWithTop, so the child's removal now
                    // also decides whether the container should be hidden.
                    child.setNotificationViewVisibilityListener(object :
                        BaseTopNotificationView.VisibilityListener {
                        override fun onVisibilityChanged(visibility: Int) {
                            if (visibility != View.VISIBLE) {
                                removeView(child)
                            }
                            Logger2.d(
                                "BaseTopNotificationView",
                                "TopNotificationQueueView -> setVisibility :: onVisibility :: view = $child, visibility = $visibility, childCount = $childCount"
                            )
                            if (childCount == 0) {
                                // Here childCount is 0, so this recursive call falls through to
                                // super.setVisibility instead of looping.
                                this@TopNotificationQueueView.visibility = visibility
                            }
                            listener?.onChildCountChanged(childCount)
                        }

                        override fun onStateChanged(state: Boolean) {}
                    })
                }
            }
        } else {
            super.setVisibility(visibility)
        }
    }

    interface NotificationQueueChildListener {
        fun onChildCountChanged(count: Int)
    }
}
