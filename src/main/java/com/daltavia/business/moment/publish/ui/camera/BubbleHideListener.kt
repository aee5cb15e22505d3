/*
 * Listener that hides its prompt bubble view on every visibility change the bubble reports.
 */
package com.daltavia.business.moment.publish.ui.camera

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.UiKitPromptBubbleView

/**
 * 气泡提示框监听器，回调时隐藏气泡视图
 * @property view 气泡提示框视图
 */
class BubbleHideListener(private val view: UiKitPromptBubbleView) : UiKitPromptBubbleView.PromptBubbleListener {
    /**
     * Sets GONE whatever the flag says, so even a change to visible ends with the view hidden.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        AppMethodBeat.i(252199)
        view.visibility = View.GONE
        AppMethodBeat.o(252199)
    }
}
