/*
 * Binds an apply-head layout and a message status view into a RecyclerView row from one message
 * bean. bind casts its argument to MessageUIBean and hands it to bindData, which logs, then fills
 * the head, then the status.
 */
package com.daltavia.ui.message.adapter.message.echo

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean

import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import lib.core.feature.message.adapter.helper.card.ApplyHeadHelper

import me.daltavia.databinding.UiLayoutItemEchoMeBinding

class EchoMeViewHolder(private val mBinding: UiLayoutItemEchoMeBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {
    private val TAG = EchoMeViewHolder::class.java.simpleName
    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    /**
     * Passes true as the third argument to bindApplyHead; its effect is decided inside
     * ApplyHeadHelper.
     */
    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        // 申请头像
        ApplyHeadHelper.bindApplyHead(mBinding.layoutApplyHead, data.mApplyHead, true)
        // 消息状态
        MessageStatusHelper.setMessageStatus(
            data.mConversation,
            data.mMessage,
            mBinding.includeStatus
        )
    }
}
