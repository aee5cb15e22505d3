/*
 * Binds a chat row for a gift or prop that the current user sent. The gift id from the bean picks
 * both the icon and the name from GiftsHelper. The row text is built by appending that name to a
 * fixed prefix. The send status and time are bound afterwards.
 */
package com.daltavia.ui.message.adapter.message.takegiftprops

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.module.feature.gift.resource.GiftsHelper
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiLayoutItemGiftPropsMeBinding

/**
 * @Description :
 * 发送礼物/道具的消息的视图持有者
 */
class TakeGiftPropsMeViewHolder(val mBinding: UiLayoutItemGiftPropsMeBinding) :
    RecyclerView.ViewHolder(mBinding.root),
    BindableHolder {

    private val TAG = TakeGiftPropsMeViewHolder::class.java.simpleName

    override fun bind(bean: Any?) {
        bindMessage(bean as MessageUIBean)
    }

    /**
     * Suppresses the lint warning about setting concatenated text directly on a view.
     */
    @SuppressLint("SetTextI18n")
    fun bindMessage(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        val takeGiftPropsBean = data.mTakeProps
        // With no take-props data the id falls back to 0, and the icon and name lookups run with
        // 0.
        val giftId = takeGiftPropsBean?.gift_id ?: 0

        // The icon is set only when the lookup returns non-null. Otherwise the image view is left
        // unchanged.
        GiftsHelper.instance.getGiftIcon(giftId)?.apply {
            //设置视图
            mBinding.giftIcon.setImageResource(this)
        }
        //设置文案
        mBinding.giftContent.text = "送你1个" + GiftsHelper.instance.getGiftName(giftId)
        //设置聊天状态显示
        MessageStatusHelper.instance.bindStatus(
            data.mConversation,
            data.mMessage,
            mBinding.includeStatus
        )

        //聊天时间显示
        DateTimeBinder.instance.bindDateTime(
            mBinding.includeDateTime,
            data,
        )
    }
}
