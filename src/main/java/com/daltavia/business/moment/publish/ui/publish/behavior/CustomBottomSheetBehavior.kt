/*
 * Provides a bottom sheet behavior that, while the sheet is collapsed, refuses nested scrolls
 * started by a RecyclerView, so scrolling a list inside it does not move the sheet. Every other
 * target and state falls through to the stock BottomSheetBehavior. Each nested-scroll start is
 * logged under the class tag.
 */
package com.daltavia.business.moment.publish.ui.publish.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.modules.business.moment.publish.BeautyLoggerProvider

open class CustomBottomSheetBehavior<T : View> : BottomSheetBehavior<T> {

    @JvmField
    val tag = CustomBottomSheetBehavior::class.java.simpleName

    constructor() : super()

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: T, dependency: View): Boolean {
        val layoutDependsOn = super.layoutDependsOn(parent, child, dependency)
        return layoutDependsOn
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        BeautyLoggerProvider.getLogger().info(tag, "onStartNestedScroll: ")
        // While collapsed, a list does not start a nested scroll of the sheet
        if (target is RecyclerView && state == STATE_COLLAPSED) {
            // Returning false means this behavior does not join the gesture, so it gets none of
            // that gesture's later scroll or fling callbacks.
            return false
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }
}
