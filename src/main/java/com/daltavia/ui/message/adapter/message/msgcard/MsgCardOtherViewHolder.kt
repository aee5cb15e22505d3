/*
 * Binds an incoming message-card row the same way as the outgoing holder. It sets the icon, title
 * and description, adds a url click handler through SchemeRouter and hides the card button. Then
 * it fills the timestamp. Unlike the outgoing holder it binds no delivery status.
 */
package com.daltavia.ui.message.adapter.message.msgcard

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.base.module.message.adapter.holder.BindableHolder
import app.scheme.SchemeRouter
import app.media.file.TextUtils2
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView
import me.daltavia.databinding.UiLayoutItemMsgCardOtherBinding

class MsgCardOtherViewHolder(val mBinding: UiLayoutItemMsgCardOtherBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {
	private val TAG = MsgCardOtherViewHolder::class.java.simpleName

	override fun bind(item: Any?) {
		// Any item that is not a MessageUIBean throws a ClassCastException here.
		bindMsgCard(item as MessageUIBean)
	}

	fun bindMsgCard(data: MessageUIBean) {
		val logger = LogManager.getLogger()
		val tag = TAG
		logger.i(tag, "bind ::")

		val msgCard = data.mMsgCard

		mBinding.llMsgItemCard.setMsgCardIcon(msgCard?.image_url)
				.setMsgCardTitle(msgCard?.title)
				.setMsgCardDesc(msgCard?.content)
				.setOnClickViewListener(object : MsgCardView.CardListener {
					override fun onCardClick() {
						// The handler does nothing when the card or its url is empty. Otherwise it
						// parses the url and routes it with the row's context.
						if (!TextUtils2.isEmptyText(msgCard?.url)) {
							val schemeTag = SchemeRouter.TAG
							val context = mBinding.root.context
							SchemeRouter(context).parseUri(Uri.parse(msgCard?.url))
						}
					}
				}).setVisibility(View.VISIBLE)


		mBinding.llMsgItemCard.setMsgCardButtonVisibility(View.GONE)

		DateTimeBinder.bindDateTime(mBinding.includeDateTime, data)

	}

}
