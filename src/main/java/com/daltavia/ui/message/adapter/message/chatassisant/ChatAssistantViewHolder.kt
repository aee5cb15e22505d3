/*
 * Binds a chat-assistant list item: the generic bind casts its argument to MessageUIBean and hands
 * it to bindMessage, which fills the assistant view and sets its listener. Closing the card posts
 * a list event that removes the item at the bean's position, and tapping a text posts a send event
 * carrying that text. Both callbacks also record a click for tracking.
 */
package com.daltavia.ui.message.adapter.message.chatassisant

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.detail.msglist.MsgListShadowEvent
import com.daltavia.ui.message.bean.MessageActionEvent as SendMsgShadowEvent
import com.daltavia.ui.message.view.ChatAssistantView
import app.core.base.sensors.SensorsTracker
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import me.daltavia.databinding.UiLayoutItemChatAssisantBinding

class ChatAssistantViewHolder(
    private val mBinding: UiLayoutItemChatAssisantBinding
) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = ChatAssistantViewHolder::class.java.simpleName

    override fun bind(data: Any) {
        bindMessage(data as MessageUIBean)
    }

    fun bindMessage(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        // When mChatAssistant is null, neither the view data nor the listener is set for this
        // bind.
        data.mChatAssistant?.let { chatAssistant ->
            mBinding.msgChatAssistant.setData(chatAssistant)
            mBinding.msgChatAssistant.setOnClickChatAssistantListener(
                object : ChatAssistantView.ChatAssistantListener {
                    override fun onCloseClick() {
                        // The position is read from the captured bean when the close button is
                        // clicked, not from the holder's current adapter position.
                        LogManager.getLogger().i(TAG, "bind :: position = ${data.mItemPosition}")
                        // 删除当前帮助卡片
                        MsgListShadowEvent
                            .create("remove_item_by_position")
                            .setPosition(data.mItemPosition)
                            .post()
                        // 神策
                        SensorsTracker.trackerInstance.trackClick("退出智能聊天助手")
                    }

                    // The text comes from the assistant view and is posted unchanged under the
                    // CHAT_ASSISTANT tag.
                    override fun onTextClick(text: String) {
                        // 发送文本消息
                        SendMsgShadowEvent.obtain("CHAT_ASSISTANT")
                            .setText(text)
                            .post()
                        // 神策
                        SensorsTracker.trackerInstance.trackClick("智能聊天助手")
                    }
                })
        }
    }
}
