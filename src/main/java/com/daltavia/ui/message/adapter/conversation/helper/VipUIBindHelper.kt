/*
 * Shows the VIP badge on a conversation row when the other member is VIP, and makes the badge open
 * the VIP purchase page while logging the click to two trackers.
 */
package com.daltavia.ui.message.adapter.conversation.helper

import androidx.core.view.isVisible
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.common.feature.log.LogManager
import app.util.PageRouter
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/**
 * @Description:vip会员标识UI处理
 */
object VipUIBindHelper {
    private val TAG: String = VipUIBindHelper::class.java.simpleName

    fun vipBind(bean: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) = bind(bean, binding)

    fun bind(bean: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        // A missing conversation, member or flag counts as not VIP, which hides the badge.
        val isVip = bean.mConversation?.otherSideMember()?.is_vip ?: false
        LogManager.getLogger()
            .i(TAG, "bind :: isVip = ${isVip}")
        binding.ivVip.isVisible = isVip

        // The listener is set even when the badge is hidden; a view that is gone receives no taps.
        binding.ivVip.setOnClickListener {
            PageRouter.gotoBuyVipWithFlag(
                binding.root.context,
                null, ActionTracker.EventName.CLICK_MSG_PAGE_VIP_FLAG.value
            )
            SensorsTracker
                .trackClick(SensorsTracker.currentPage(), "vip标识")
        }

    }

}
