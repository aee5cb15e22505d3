/*
 * Fills a card view in a RecyclerView row from a message bean's cover data, then adds the message
 * status view. bind casts its argument and hands it to bindData, which sets the card's icon,
 * title, description, fixed button label and click handler, and then the status.
 */
package com.daltavia.ui.message.adapter.message.cover

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView.CardListener

import com.app.core.common.toast.MessageUtil
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.MessageStatusHelper

import me.daltavia.databinding.UiLayoutItemCoverMeBinding

class CoverMeViewHolder(private val mBinding: UiLayoutItemCoverMeBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {
    private val TAG = CoverMeViewHolder::class.java.simpleName
    /**
     * The cast throws on null or on any item that is not a MessageUIBean.
     */
    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        val messageCover = data.mCover
        // A null mCover sends null to all three text fields, yet the card is still made visible.
        mBinding.llMsgItemCard.setMsgCardIcon(messageCover?.url)
            .setMsgCardTitle(messageCover?.content)
            .setMsgCardDesc(messageCover?.desc)
            .setMsgCardButton("进入贴贴语音房")
            .setOnClickViewListener(object : CardListener {
                // 房间已下线，点击只做提示
                override fun onButtonClick() {
                    MessageUtil.showToast("贴贴房已下线")
                }
            })
            .setVisibility(View.VISIBLE)
        // The button is shown on every bind, even though a tap only raises a toast.
        mBinding.llMsgItemCard.setMsgCardButtonVisibility(View.VISIBLE)
        // 消息状态
        MessageStatusHelper.setMessageStatus(
            data.mConversation,
            data.mMessage,
            mBinding.includeStatus
        )
    }
}
