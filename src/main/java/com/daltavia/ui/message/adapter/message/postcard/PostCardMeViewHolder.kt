/*
 * Binds an outgoing post-card row. PostCardHelper fills the included card layout from the
 * message's post card, and then the delivery status and timestamp are bound. The untyped adapter
 * item is cast to MessageUIBean. A null post card or user_info leaves the card views as they were,
 * while status and time are still bound.
 */
package com.daltavia.ui.message.adapter.message.postcard

import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.ItemApplyHelpCupidBinding
import me.daltavia.databinding.UiLayoutItemPostCardMeBinding

class PostCardMeViewHolder(private val mBinding: UiLayoutItemPostCardMeBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {
	private val TAG = PostCardMeViewHolder::class.java.simpleName

	override fun bind(item: Any?) {
		bindPostCard(item as MessageUIBean)
	}

	fun bindPostCard(data: MessageUIBean) {
		val logger = LogManager.getLogger()
		val tag = TAG
		logger.i(tag, "bind ::")

		// the included card binding is nullable in this layout
		PostCardHelper.setCardItemView(mBinding.root.context, data.mPostCard, mBinding.includeLayout as ItemApplyHelpCupidBinding)

		// Only this outgoing holder binds a delivery status; the incoming holder shows the time
		// alone.
		MessageStatusHelper.bindStatus(data.mConversation, data.mMessage, mBinding.includeStatus)

		DateTimeBinder.bindDateTime(mBinding.includeDateTime, data)

	}
}
