/*
 * Binds a friendship unlock card inside a chat list row. The card is hidden when the message
 * carries no friendship data. Otherwise it is filled from that data and given a callback that
 * posts a card-click event tagged with a type derived from the current member's sex.
 */
package com.daltavia.ui.message.adapter.message.friendship

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.bean.MessageUIBean
import app.di.AppContext
import app.common.feature.log.LogManager
import shared.core.message.ui.adapter.holder.BindableHolder
import app.core.message.ui.detail.friendship.card.event.MsgCardEvent as ActionEvent
import me.daltavia.databinding.UiLayoutItemFriendShipBinding

class FriendShipViewHolder(private val mBinding: UiLayoutItemFriendShipBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder<MessageUIBean> {

    private val TAG = FriendShipViewHolder::class.java.simpleName

    override fun bind(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")

        // A message without friendship data hides the card, so a recycled holder does not show
        // what it last drew.
        val friendship = data.mFriendShip
        if (friendship == null) {
            mBinding.msgFriendshipUnlockCard.visibility = View.GONE
            return
        }
        mBinding.msgFriendshipUnlockCard.visibility = View.VISIBLE

        // Fetched once per bind and captured by the callback below, so a click uses the member
        // object obtained when this row was bound.
        val member = ExtCurrentMember.mine(AppContext.getContext())

        mBinding.msgFriendshipUnlockCard.setView(friendship).setCallback {
            // The type is computed each time the callback runs, not at bind time, from the
            // friendship data and that member's sex.
            val typeWithSex = friendship.getTypeWithSex(member.sex)

            LogManager.getLogger().i(TAG, "bind :: typeWithSex = $typeWithSex")

            // The event is named "action_msg_card_click" and carries the computed type as its only
            // appended value.
            ActionEvent.on("action_msg_card_click").apply { append(typeWithSex) }.post()
        }
    }
}
