/*
 * Binds only an apply-head layout into a RecyclerView row from a message bean, logging each bind;
 * no status view is set.
 */
package com.daltavia.ui.message.adapter.message.echo

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean

import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import lib.core.feature.message.adapter.helper.card.ApplyHeadHelper

import me.daltavia.databinding.UiLayoutItemEchoOtherBinding

class EchoOtherViewHolder(private val mBinding: UiLayoutItemEchoOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {
    private val TAG = EchoOtherViewHolder::class.java.simpleName
    /**
     * Throws if the item is null or not a MessageUIBean.
     */
    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    /**
     * Passes false as the third argument to bindApplyHead, where the echo holder with a status
     * view passes true.
     */
    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        // 申请头像
        ApplyHeadHelper.bindApplyHead(mBinding.layoutApplyHead, data.mApplyHead, false)
    }
}
