/*
 * Shows a dynamic-effect message's text and its date-time block in a RecyclerView row; no status
 * view is bound.
 */
package com.daltavia.ui.message.adapter.message.dynamic

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean

import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder

import me.daltavia.databinding.UiLayoutItemConversationDynamicEffectOtherBinding

class DynamicEffectOtherViewHolder(private val mBinding: UiLayoutItemConversationDynamicEffectOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        // An absent effect or text gives an empty string, which clears text left from the row's
        // previous item.
        mBinding.tvContent.text = data.mDynamicEffect?.text ?: ""
        DateTimeBinder.bindDateTime(mBinding.includeDateTime, data)
    }
}
