/*
 * Fills a card view in a RecyclerView row from a message bean's cover data. bind casts its
 * argument and hands it to bindData, which sets the icon, title, description, a fixed button label
 * and a click handler that only shows a toast. Unlike the other cover holder, no message status is
 * bound here.
 */
package com.daltavia.ui.message.adapter.message.cover

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView.CardListener

import com.app.core.common.toast.MessageUtil
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder

import me.daltavia.databinding.UiLayoutItemCoverOtherBinding

class CoverOtherViewHolder(private val mBinding: UiLayoutItemCoverOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {
    private val TAG = CoverOtherViewHolder::class.java.simpleName
    /**
     * Throws if the item is null or not a MessageUIBean.
     */
    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        val messageCover = data.mCover
        // Fields are read through a null-safe cover, so a missing mCover yields null values on a
        // card that is still shown.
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
        mBinding.llMsgItemCard.setMsgCardButtonVisibility(View.VISIBLE)
    }
}
