/*
 * Chat row for a message type without its own layout, Me variant. Binding leaves the inflated view
 * untouched.
 */
package com.daltavia.ui.message.adapter.message.unknown

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean

import app.base.module.message.adapter.holder.BindableHolder

import me.daltavia.databinding.UiLayoutItemUnknowMeBinding

/**
 * 未知的消息
 */
class UnknownMeViewHolder(mBinding: UiLayoutItemUnknowMeBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    /**
     * A null item, or an item of any other type, makes this cast throw.
     */
    override fun bind(item: Any?) {
        bindUnknownMessage(item as MessageUIBean)
    }

    // 未知类型的消息不展示任何内容
    fun bindUnknownMessage(bean: MessageUIBean) {
    }

}
