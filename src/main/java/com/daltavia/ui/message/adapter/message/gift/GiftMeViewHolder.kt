/*
 * Binds a gift message sent by the current user into a chat row. The bean's gift, conversation id
 * and own member id go to GiftHelper.setNormalGift along with the row's gift views. The read-guide
 * area, the message status area and the date/time header are then refreshed from the same bean.
 */
package com.daltavia.ui.message.adapter.message.gift

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.adapter.message.ReadGuideHelper
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import me.daltavia.databinding.UiLayoutItemGiftMeBinding

/**
 * 自己发送的礼物
 */
class GiftMeViewHolder(private val mBinding: UiLayoutItemGiftMeBinding) : RecyclerView.ViewHolder(mBinding.root),
    BindableHolder {
    private val TAG: String = GiftMeViewHolder::class.java.simpleName

    /**
     * The adapter passes items as Any, so anything other than a MessageUIBean fails here with a
     * ClassCastException.
     */
    override fun bind(data: Any) {
        bindBean(data as MessageUIBean)
    }

    fun bindBean(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        val layoutContent = mBinding.layoutContent
        val giftIcon = mBinding.giftIcon
        val giftContent = mBinding.giftContent
        val giftCountContent = mBinding.giftCountContent
        val giftToMeContent = mBinding.tvSendGiftToOtherSide
        val gift = data.mGift
        // A missing conversation or message yields an empty id rather than null, so setNormalGift
        // always receives a non-null string.
        val conversationId = data.mConversation?.conversationId ?: ""
        val selfMemberId = data.mMessage?.selfMemberId ?: ""
        GiftHelper.setNormalGift(
            layoutContent,
            giftIcon,
            giftContent,
            giftCountContent,
            giftToMeContent,
            gift,
            conversationId,
            selfMemberId,
            data
        )
        val includeReadGuide = mBinding.includeReadGuide
        ReadGuideHelper.updateGuideVisibility(includeReadGuide, data.mShowReadGuide)
        MessageStatusHelper.bindStatus(data.mConversation, data.mMessage, mBinding.includeStatus)
        DateTimeBinder.bind(mBinding.includeDateTime, data)
    }
}
