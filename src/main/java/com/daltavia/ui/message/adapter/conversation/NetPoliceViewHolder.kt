/*
 * Binds a conversation row that shows a certification icon for the other member and opens the
 * conversation when tapped. isPrivate and pageSource are fixed per holder. isPrivate chooses
 * between ChatRouter.openConversation, which gets the row's context and the page source, and
 * PageRouter.openConversationPage, which gets neither. Either way the click is then tracked with
 * the conversation title and whether the row had unread messages.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.showCertIcon
import app.modules.feature.message.util.getConversationTitle
import app.modules.feature.message.util.trackConversationClick
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.ConversationUIBean
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import app.util.ConfigManager
import app.util.PageRouter
import me.daltavia.databinding.UiLayoutItemConversationNetPoliceBinding

class NetPoliceViewHolder(var mBinding: UiLayoutItemConversationNetPoliceBinding,
                          var isPrivate: Boolean, var pageSource: String?)
    : RecyclerView.ViewHolder(mBinding.root) {

    private val TAG: String = NetPoliceViewHolder::class.java.simpleName
    /**
     * 绑定数据
     */
    fun bind(data: ConversationUIBean) {
        LogManager.getLogger().i(TAG, "bind :: data = ${data.mUnreadCount}" )
        val v3Conf = ConfigManager.getConfiguration()
        // The icon is decided from the configuration read on each bind and the other member's
        // member_id, which may be null when the conversation or member is missing.
        ChatRouter.showCertIcon(v3Conf,
            mBinding.ivCert, data.mConversation?.otherSideMember()?.member_id)

        mBinding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isPrivate) {
                    // The flag passed here is true, while the PageRouter call below passes false,
                    // so the argument always matches isPrivate.
                    ChatRouter.openConversation(
                        mBinding.root.context, data.mConversation?.getConversationId(),
                        true, pageSource
                    )
                } else {
                    PageRouter.openConversationPage(data.mConversation?.getConversationId(), false)
                }

                //埋点
                ChatRouter.trackConversationClick(  ChatRouter.getConversationTitle(data.mConversation), data.mUnreadCount > 0)
            }
        })
    }
}
