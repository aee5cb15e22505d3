/*
 * Binds an outgoing invite message row. The adapter calls bind with an untyped item, which is cast
 * to MessageUIBean and passed to bindData, which then fills the title, delivery status and
 * timestamp views.
 */
package com.daltavia.ui.message.adapter.message.text.invite

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import me.daltavia.databinding.UiLayoutItemInviteMeBinding

class InviteMeViewHolder(private val mBinding: UiLayoutItemInviteMeBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG: String = InviteMeViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        // The cast throws ClassCastException if the adapter hands this holder any other type,
        // including null.
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().info(TAG, "bind ::")
        // Falls back to a fixed title when the message has no text part or its content is null.
        mBinding.tvTitleInviteAgain.text = data.mText?.content ?: "我刚刚邀请了你连线"
        MessageStatusHelper.bindStatus(data.mConversation, data.mMessage, mBinding.includeStatus)
        DateTimeBinder.bindDateTime(mBinding.includeDateTime, data)
    }
}
