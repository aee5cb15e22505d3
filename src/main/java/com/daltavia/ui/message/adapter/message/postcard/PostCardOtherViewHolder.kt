/*
 * Binds an incoming post-card row. PostCardHelper fills the included card layout from the
 * message's post card, and then only the timestamp is bound, with no delivery status. A null post
 * card leaves the card views as they were.
 */
package com.daltavia.ui.message.adapter.message.postcard

import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiLayoutItemPostCardOtherBinding

class PostCardOtherViewHolder(private val mBinding: UiLayoutItemPostCardOtherBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {
	private val TAG = PostCardOtherViewHolder::class.java.simpleName

	override fun bind(item: Any?) {
		bindPostCard(item as MessageUIBean)
	}

	fun bindPostCard(data: MessageUIBean) {
		val logger = LogManager.getLogger()
		val tag = TAG
		logger.i(tag, "bind ::")

		// The row's context is the one used later to start the detail and video pages from card
		// taps.
		PostCardHelper.setCardItemView(mBinding.root.context, data.mPostCard, mBinding.includeLayout)

		DateTimeBinder.bindDateTime(mBinding.includeDateTime, data)

	}
}
