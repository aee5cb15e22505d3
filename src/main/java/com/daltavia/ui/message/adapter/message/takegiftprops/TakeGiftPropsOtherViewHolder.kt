/*
 * Binds a chat row for a gift or prop that the other side sent. It shows the gift icon looked up
 * by gift id and sets up a return-gift button. Tapping that button posts a "show_panel_by_mode"
 * panel event and logs a click against the other member. The time is bound last. No send status is
 * shown.
 */
package com.daltavia.ui.message.adapter.message.takegiftprops

import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.module.feature.gift.resource.GiftsHelper
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.base.module.message.adapter.holder.BindableHolder
import base.module.feature.message.common.panel.PanelShowEvent
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiLayoutItemGiftPropsOtherBinding

/**
 * @Description :
 * 对方发送礼物/道具的消息的视图持有者
 */
class TakeGiftPropsOtherViewHolder(val mBinding: UiLayoutItemGiftPropsOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root),
    BindableHolder {

    private val TAG = TakeGiftPropsOtherViewHolder::class.java.simpleName

    override fun bind(bean: Any?) {
        // The cast throws on a null or non-MessageUIBean item.
        bindMessage(bean as MessageUIBean)
    }


    fun bindMessage(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        val takeGiftPropsBean = data.mTakeProps
        // Falls back to 0 when the bean has no take-props data.
        val giftId = takeGiftPropsBean?.gift_id ?: 0

        // Held so the return-gift click can read the other member at tap time.
        val conversation = data.mConversation

        // The image is set only when a resource id is found for this gift id.
        GiftsHelper.instance.getGiftIcon(giftId)?.apply {
            //设置视图
            mBinding.ivFemaleGift.setImageResource(this)
        }

        //设置回礼事件
        mBinding.tvFemaleGiftBack.setOnClickListener {
            //通知按模式展示面板
            PanelShowEvent.factory.create("show_panel_by_mode").post()

            // The member id is passed as is and may be null. Unlike the small-team cards, there is
            // no empty-string fallback.
            SensorsTracker.trackerInstance.trackEvent(
                "mutual_click_template",
                SensorsModel.build()
                    .mutual_click_type("点击")
                    .mutual_object_type("member")
                    .element_content("回礼")
                    .mutual_object_ID(conversation?.otherSideMember()?.id)
            )
        }
        //聊天时间显示
        DateTimeBinder.instance.bindDateTime(
            mBinding.includeDateTime,
            data,
        )
    }
}
