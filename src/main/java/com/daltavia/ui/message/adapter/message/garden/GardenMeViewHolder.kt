/*
 * Row holder for a garden message sent by the current member. The shared garden card is filled by
 * GardenHelper first. Then the send-status area is bound from the row's conversation and message.
 */
package com.daltavia.ui.message.adapter.message.garden

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import shared.core.message.ui.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import me.daltavia.databinding.UiLayoutItemGardenMeBinding

class GardenMeViewHolder(private val mBinding: UiLayoutItemGardenMeBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder<MessageUIBean> {

    private val TAG = GardenMeViewHolder::class.java.simpleName

    override fun bind(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")

        GardenHelper.setGarden(mBinding.includeLayout, data.mHyperLink)

        val conversation = data.mConversation
        val message = data.mMessage
        // Status binding is the only step that differs from the received-side holder.
        MessageStatusHelper.bind(conversation, message, mBinding.includeStatus)
    }
}
