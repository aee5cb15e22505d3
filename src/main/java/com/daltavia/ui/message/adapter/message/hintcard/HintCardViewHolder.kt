/*
 * Binds a hint card message row. It decides from the conversation source and the current member's
 * sex whether the card's second title is shown. It then hands the card, the conversation and the
 * sender flag to the card layout, and logs the inputs of that decision.
 */
package com.daltavia.ui.message.adapter.message.hintcard

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.bean.MessageUIBean

import app.di.AppContext
import app.common.feature.log.LogManager
import shared.core.message.ui.adapter.holder.BindableHolder

import me.daltavia.databinding.UiLayoutItemHintCardBinding

/**
 * 提示卡片公共样式ViewHolder
 */
class HintCardViewHolder(private val mBinding: UiLayoutItemHintCardBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder<MessageUIBean> {
    private val TAG: String = HintCardViewHolder::class.java.simpleName

    /**
     * 绑定卡片
     */
    override fun bind(data: MessageUIBean) {
        val currentMember = ExtCurrentMember.mine(AppContext.getContext())
        // A null conversation makes sourceParam false, so the second title shows only when the
        // source is 37 and the member's sex is 0.
        val sourceParam = data.mConversation?.conversationSource == 37
        val sexParam = currentMember.sex == 0
        if (sourceParam && sexParam) {
            mBinding.layoutHintCard.showSecondTitle()
        } else {
            // Hiding it here resets a recycled row that earlier showed a second title.
            mBinding.layoutHintCard.hideSecondTitle()
        }
        // A null mIsMeSend is passed on as false.
        mBinding.layoutHintCard.setHintCard(
            data.mHintCard,
            data.mConversation,
            data.mIsMeSend ?: false
        )
        LogManager.getLogger().info(TAG, "bind :: sourceParam=$sourceParam,sexParam=$sexParam,isMeSend=${data.mIsMeSend}")
    }
}
