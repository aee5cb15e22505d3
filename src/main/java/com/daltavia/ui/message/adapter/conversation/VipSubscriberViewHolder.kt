package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getConversationKey
import app.modules.feature.message.util.onConversationClick
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.webview.DetailWebViewActivity
import app.util.PageRouter
import app.core.base.track.ActionTracker
import app.core.feature.config.cache.AppConfigCache
import app.common.feature.log.LogManager
import common.modules.app.message.bean.ConversationType
import app.modules.feature.message.util.ChatRouter
import me.daltavia.databinding.UiLayoutItemConversationVipSubscriberBinding

/**
 * VIP开通提醒会话Item
 */
class VipSubscriberViewHolder(
    var mBinding: UiLayoutItemConversationVipSubscriberBinding
) : RecyclerView.ViewHolder(mBinding.root) {

    private val logTag: String = VipSubscriberViewHolder::class.java.simpleName

    fun bind(data: ConversationUIBean) {

        LogManager.getLogger().i(logTag, "bind :: ")

        mBinding.root.setOnClickListener {
            ActionTracker.trackPage(ActionTracker.PageName.VIP_SUBSCRIBE)
            val root = mBinding.root
            val context = root.context
            val intent = Intent(context, DetailWebViewActivity::class.java)
            // The query parameters are appended one after another to the cached VIP URL, each call
            // taking the previous result.
            var vipUrl: String? = AppConfigCache.getVipUrl()
            vipUrl = PageRouter.appendQueryParam(
                vipUrl,
                "launch_vip",
                ActionTracker.EventName.CLICK_VIP_SUBSCRIBE.value
            )
            // The marker value 3 is passed to the page as is_new_halfVip.
            vipUrl = PageRouter.appendQueryParam(vipUrl, "is_new_halfVip", "3")
            intent.putExtra("url", vipUrl)
            mBinding.root.context.startActivity(intent)
            // The unread count for the VIP subscriber type is reset after the page opens, so the
            // badge clears even if the user leaves the page straight away.
            MessageManager.resetUnreadCount(ConversationType.VIP_SUBSCRIBER.value)
            ChatRouter.onConversationClick(
                ChatRouter.getConversationKey(data.mConversation),
                data.mUnreadCount > 0
            )
        }
    }
}
