/*
 * Makes a tap on a conversation row open that conversation and mark it read. The isFromLive flag
 * chooses between the chat router, which also receives sensorTimeName, and the general page
 * router; either way the read call runs after navigation is started.
 */
package com.daltavia.ui.message.adapter.conversation.helper

import app.modules.feature.message.util.getConversationKey
import app.modules.feature.message.util.markRead
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import app.util.PageRouter
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/**
 * @Description:item点击跳转聊天
 */
object ItemClickHelper {
    private val TAG: String = ItemClickHelper::class.java.simpleName

    fun itemClickBind(bean: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding, isFromLive: Boolean, sensorTimeName: String?) = bind(bean, binding, isFromLive, sensorTimeName)

    fun bind(
        bean: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding,
        isFromLive: Boolean,
        sensorTimeName: String?
    ) {
        LogManager.getLogger()
            .i(TAG, "bind :: data = ${bean.mConversation?.showStyle}")

        binding.root.setOnClickListener {
            // isFromLive is fixed when the listener is created, so the row must be bound again to
            // change the route.
            if (isFromLive) {
                ChatRouter.openChat(
                    binding.root.context,
                    bean.mConversation?.conversationId,
                    true,
                    sensorTimeName
                )
            } else {
                PageRouter.openConversation(bean.mConversation?.conversationId, false)
            }
            // The second argument is true only when the bean had unread messages at bind time,
            // e.g. mUnreadCount 3 gives true and 0 gives false.
            ChatRouter.markRead(
                ChatRouter.getConversationKey(bean.mConversation),
                bean.mUnreadCount > 0
            )
        }
    }
}
