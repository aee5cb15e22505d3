/*
 * Fills the Me-side card row in three steps. WechatCardBinder draws the card from bean.mWechat.
 * MessageStatusHelper then sets the status include from the conversation and message. Finally,
 * DateTimeBinder writes the date.
 */
package com.daltavia.ui.message.adapter.message.wechat

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean

import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.shared.feature.message.adapter.binder.wechat.WechatCardBinder

import me.daltavia.databinding.UiLayoutItemWechatMeBinding

/**
 * 微信卡片
 */
class WechatMeViewHolder(mBinding: UiLayoutItemWechatMeBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    /**
     * Saved as a property because the constructor parameter is only visible during construction.
     */
    val binding: UiLayoutItemWechatMeBinding = mBinding
    val tag: String = WechatMeViewHolder::class.java.simpleName

    override fun bind(item: Any?) {
        bindWechatMe(item as MessageUIBean)
    }

    fun bindWechatMe(bean: MessageUIBean) {
        LogManager.getLogger().i(tag, "bind ::")

        // 微信卡片
        WechatCardBinder.bind(binding.layoutApplyHead, bean.mWechat, true)

        MessageStatusHelper.bind(
            bean.mConversation,
            bean.mMessage,
            binding.includeStatus
        )

        // 日期
        DateTimeBinder.bind(binding.includeDateTime, bean)
    }

}
