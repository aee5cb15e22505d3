/*
 * Binds a chat row for a small-team private message that the current user sent. bind casts the
 * list item to MessageUIBean and passes it to bindMessage. bindMessage first sets the card tap
 * handler, then fills the send-status and time areas. A tap opens the small team and then logs a
 * click event. The logged event carries the team id and the other side's member id, both read from
 * the bean captured at bind time.
 */
package com.daltavia.ui.message.adapter.message.smallteam.privatesm

import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.base.module.message.adapter.holder.BindableHolder
import app.util.LiveRoomLauncher
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView
import me.daltavia.databinding.UiLayoutItemPrivateSmMeBinding

/**
 * @Description :
 * 自己发送的小队私聊的item视图持有者
 */
class PrivateSMMeViewHolder(val mBinding: UiLayoutItemPrivateSmMeBinding) :
    RecyclerView.ViewHolder(mBinding.root),
    BindableHolder {

    /**
     * The simple class name, used as the log tag for each bind.
     */
    private val TAG = PrivateSMMeViewHolder::class.java.simpleName

    override fun bind(bean: Any?) {
        // The item is cast with `as`, so a null item or one of another type throws instead of
        // binding.
        bindMessage(bean as MessageUIBean)
    }

    fun bindMessage(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")

        // The listener is set again on every bind, replacing the previous one, so a recycled
        // holder acts on its current item's team.
        mBinding.msgItemPrivateCard.setOnClickViewListener(object : MsgCardView.CardListener {
            override fun onCardClick() {
                //点击回调
                LiveRoomLauncher.enterSmallTeam(
                    mBinding.root.context,
                    data.mSmallTeam?.small_team_id,
                    null
                )
                // The click is logged after the launch call. The other side's id is sent as an
                // empty string when the conversation or its other-side member is null.
                SensorsTracker.trackerInstance.trackEvent(
                    "mutual_click_template",
                    SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .member_attachment_id(
                            data.mSmallTeam?.small_team_id
                        )
                        .mutual_object_ID(
                            if (data.mConversation?.otherSideMember() == null) ""
                            else data.mConversation?.otherSideMember()?.id
                        )
                        .element_content("邀请进房")
                )
            }


        })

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
