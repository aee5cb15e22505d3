/*
 * Fills the Other-side video invite row with the message text and the date. Unlike
 * VideoInviteMeViewHolder, it binds no status indicator.
 */
package com.daltavia.ui.message.adapter.message.videoinvite

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean

import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder

import me.daltavia.databinding.UiLayoutItemVideoInviteOtherBinding

/**
 * 相亲视频邀请
 */
class VideoInviteOtherViewHolder(mBinding: UiLayoutItemVideoInviteOtherBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    val binding: UiLayoutItemVideoInviteOtherBinding = mBinding
    val tag: String = VideoInviteOtherViewHolder::class.java.simpleName

    /**
     * Throws if item is null or is not a MessageUIBean.
     */
    override fun bind(item: Any?) {
        bindVideoInviteOther(item as MessageUIBean)
    }

    fun bindVideoInviteOther(bean: MessageUIBean) {
        LogManager.getLogger().i(tag, "bind ::")
        // When mText or its content is null, this uses the same fixed fallback label as the Me
        // variant.
        binding.tvMsgItemVideo.text = bean.mText?.content ?: "相亲未接通"

        // 日期
        DateTimeBinder.bind(binding.includeDateTime, bean)
    }

}
