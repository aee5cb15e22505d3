/*
 * Shows a dynamic-effect message's text in a RecyclerView row, then binds its status view and its
 * date-time block from the same bean.
 */
package com.daltavia.ui.message.adapter.message.dynamic

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean

import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper

import me.daltavia.databinding.UiLayoutItemConversationDynamicEffectMeBinding

class DynamicEffectMeViewHolder(private val mBinding: UiLayoutItemConversationDynamicEffectMeBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    /**
     * Throws if the item is null or not a MessageUIBean.
     */
    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        // Falls back to an empty string when the effect or its text is null, so a reused row keeps
        // no earlier text.
        mBinding.tvContent.text = data.mDynamicEffect?.text ?: ""
        // 消息状态
        MessageStatusHelper.setMessageStatus(
            data.mConversation,
            data.mMessage,
            mBinding.includeStatus
        )
        DateTimeBinder.bindDateTime(mBinding.includeDateTime, data)
    }
}
