/*
 * Remembers in preferences that the top tip was closed, which setEmptyView checks before showing
 * the tip again.
 */
package com.daltavia.ui.message

import com.daltavia.ui.message.view.FollowTopTipView

import app.util.PrefUtils

/**
 * 关闭顶部提示后记录状态，之后不再展示
 */
class FollowTopTipCloseListener : FollowTopTipView.OnClickViewListener {
    override fun onClose() {
        PrefUtils.saveBoolean("follow_top_tip_closed", true)
    }
}
