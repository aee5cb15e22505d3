/*
 * Binds an outgoing love card message row. After the untyped bind call is cast to MessageUIBean,
 * bindData sets the gift description through GiftDescripBinder, which receives only the text view
 * and no message data, then binds delivery status and timestamp.
 */
package com.daltavia.ui.message.adapter.message.text.lovecard

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.common.feature.message.adapter.helper.special.lovecard.GiftDescripBinder
import me.daltavia.databinding.UiLayoutItemLoveCardMeBinding

class LoveCardMeViewHolder(private val mBinding: UiLayoutItemLoveCardMeBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG: String = LoveCardMeViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        // Throws ClassCastException for any item that is not a MessageUIBean, including null.
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().info(TAG, "bind ::")
        val bean = data
        GiftDescripBinder.bindDescription(mBinding.tvRealGiftDescrip)
        MessageStatusHelper.bindStatus(bean.mConversation, bean.mMessage, mBinding.includeStatus)
        DateTimeBinder.bindDateTime(mBinding.includeDateTime, bean)
    }
}
