/*
 * Binds a gift message from the other side into a chat row. The gift is drawn through the same
 * GiftHelper.setNormalGift call, with the same arguments as the user's own gifts, and then the
 * date/time header is bound. Unlike the sender's holder, there is no read-guide or status area to
 * update.
 */
package com.daltavia.ui.message.adapter.message.gift

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import me.daltavia.databinding.UiLayoutItemGiftOtherBinding

class GiftOtherViewHolder(private val mBinding: UiLayoutItemGiftOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {
    private val TAG: String = GiftOtherViewHolder::class.java.simpleName
    /**
     * Requires a MessageUIBean, and any other item throws on the cast.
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
        // A null conversation or message falls back to an empty id.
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
        DateTimeBinder.bind(mBinding.includeDateTime, data)
    }
}
