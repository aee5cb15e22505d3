/*
 * Binds a mic-status message received from the other party: bind casts the adapter item and hands
 * it to bindMessage, which sets the text, applies receiver-side bubble styling and binds the
 * timestamp. Unlike the sender-side holder, it has no status include to update.
 */
package com.daltavia.ui.message.adapter.message.text.micstatus

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import lib.shared.feature.message.adapter.helper.BubbleStyleHelper
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.base.module.message.adapter.holder.BindableHolder
import me.daltavia.databinding.UiLayoutItemMicStatusOtherBinding

/**
 * 表达麦位状态(对方发送的消息)
 */
class MicStatusOtherViewHolder(private val binding: UiLayoutItemMicStatusOtherBinding) :
    RecyclerView.ViewHolder(binding.root),
    BindableHolder {

    private val tag: String = MicStatusOtherViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        bindMessage(data as MessageUIBean)
    }

    fun bindMessage(bean: MessageUIBean) {
        LogManager.getLogger().i(tag, "bind ::")
        val tvTextShow = binding.tvMsgItemShow
        // A null text or content shows the same fixed fallback string as the sender-side holder.
        tvTextShow.text = bean.mText?.content ?: "连线失败"
        // Only the Other-suffixed bubble fields are read here, so styling meant for the sender
        // side never reaches this view.
        bean.mBubbleBgOther?.let {
            BubbleStyleHelper.setBubbleBackground(tvTextShow, it)
        }
        bean.mBubbleTextColorOther?.let {
            BubbleStyleHelper.setBubbleTextColor(tvTextShow, it)
        }

        DateTimeBinder.bindDateTime(
            binding.includeDateTime,
            bean
        )
    }
}
