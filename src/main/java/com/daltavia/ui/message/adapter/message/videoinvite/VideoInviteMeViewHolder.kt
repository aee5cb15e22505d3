/*
 * Fills the Me-side video invite row with the message text, a status indicator from
 * MessageStatusHelper, and then the date and time from DateTimeBinder. bind is the entry point: it
 * casts the item and delegates to bindVideoInviteMe.
 */
package com.daltavia.ui.message.adapter.message.videoinvite

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean

import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper

import me.daltavia.databinding.UiLayoutItemVideoInviteMeBinding

/**
 * 相亲视频邀请
 */
class VideoInviteMeViewHolder(mBinding: UiLayoutItemVideoInviteMeBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    /**
     * Kept as a field because the constructor parameter is not a property and cannot be reached
     * outside initializers.
     */
    val binding: UiLayoutItemVideoInviteMeBinding = mBinding
    val tag: String = VideoInviteMeViewHolder::class.java.simpleName

    override fun bind(item: Any?) {
        bindVideoInviteMe(item as MessageUIBean)
    }

    fun bindVideoInviteMe(bean: MessageUIBean) {
        LogManager.getLogger().i(tag, "bind ::")
        // If mText or its content is null, the text falls back to a fixed label.
        binding.tvMsgItemVideo.text = bean.mText?.content ?: "相亲未接通"

        MessageStatusHelper.bind(
            bean.mConversation,
            bean.mMessage,
            binding.includeStatus
        )

        // 日期
        DateTimeBinder.bind(binding.includeDateTime, bean)
    }

}
