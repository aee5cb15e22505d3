/*
 * Binds a mic-status message sent by the current user into one text bubble. The adapter calls
 * bind, which hands the item to bindMessage; that sets the text, applies sender-side bubble
 * styling, updates the send status, then binds the timestamp.
 */
package com.daltavia.ui.message.adapter.message.text.micstatus

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import lib.shared.feature.message.adapter.helper.BubbleStyleHelper
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.base.module.message.adapter.holder.BindableHolder
import me.daltavia.databinding.UiLayoutItemMicStatusMeBinding

/**
 * 表达麦位状态(我发送的消息)
 */
class MicStatusMeViewHolder(private val binding: UiLayoutItemMicStatusMeBinding) :
    RecyclerView.ViewHolder(binding.root),
    BindableHolder {

    private val tag: String = MicStatusMeViewHolder::class.java.simpleName

    /**
     * A null item or any item that is not a MessageUIBean makes this cast throw, so the adapter
     * must route only MessageUIBean items to this holder.
     */
    override fun bind(data: Any?) {
        bindMessage(data as MessageUIBean)
    }

    fun bindMessage(bean: MessageUIBean) {
        LogManager.getLogger().i(tag, "bind ::")
        val tvTextShow = binding.tvMsgItemShow
        // The text is set on every bind; a null text or content shows the fixed fallback string
        // instead.
        tvTextShow.text = bean.mText?.content ?: "连线失败"

        bean.mBubbleBgMe?.let {
            BubbleStyleHelper.setBubbleBackground(tvTextShow, it)
        }
        bean.mBubbleTextColorMe?.let {
            BubbleStyleHelper.setBubbleTextColor(tvTextShow, it)
        }

        MessageStatusHelper.updateStatus(
            bean.mConversation,
            bean.mMessage,
            binding.includeStatus
        )

        DateTimeBinder.bindDateTime(
            binding.includeDateTime,
            bean
        )
    }
}
