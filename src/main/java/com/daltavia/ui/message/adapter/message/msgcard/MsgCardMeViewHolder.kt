/*
 * Binds an outgoing message-card row. The card view gets the icon, title and description from the
 * message's card data, plus a click listener that hands the card's url to SchemeRouter, and its
 * button is hidden. Then the delivery status and timestamp views are filled. The adapter passes an
 * untyped item that is cast to MessageUIBean, so an item of any other type throws a
 * ClassCastException.
 */
package com.daltavia.ui.message.adapter.message.msgcard

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.base.module.message.adapter.holder.BindableHolder
import app.scheme.SchemeRouter
import app.media.file.TextUtils2
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView
import me.daltavia.databinding.UiLayoutItemMsgCardMeBinding

class MsgCardMeViewHolder(val mBinding: UiLayoutItemMsgCardMeBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

	private val TAG = MsgCardMeViewHolder::class.java.simpleName

	override fun bind(item: Any?) {
		bindMsgCard(item as MessageUIBean)
	}

	fun bindMsgCard(data: MessageUIBean) {
		val logger = LogManager.getLogger()
		val tag = TAG
		logger.i(tag, "bind ::")

		val msgCard = data.mMsgCard

		// A null mMsgCard passes null for the icon, title and description, and the card is still
		// made visible.
		mBinding.llMsgItemCard.setMsgCardIcon(msgCard?.image_url)
				.setMsgCardTitle(msgCard?.title)
				.setMsgCardDesc(msgCard?.content)
				.setOnClickViewListener(object : MsgCardView.CardListener {
					override fun onCardClick() {
						// The url is read at click time from the msgCard captured during this
						// bind. A null card or an empty url makes the click do nothing.
						if (!TextUtils2.isEmptyText(msgCard?.url)) {
							val schemeTag = SchemeRouter.TAG
							val context = mBinding.root.context
							SchemeRouter(context).parseUri(Uri.parse(msgCard?.url))
						}
					}
				}).setVisibility(View.VISIBLE)


		// This runs on every bind, so after any bind the card button is hidden.
		mBinding.llMsgItemCard.setMsgCardButtonVisibility(View.GONE)

		MessageStatusHelper.bindStatus(data.mConversation, data.mMessage, mBinding.includeStatus)

		DateTimeBinder.bindDateTime(mBinding.includeDateTime, data)

	}

}
