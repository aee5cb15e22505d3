/*
 * Binds a chat row for a small-team private message sent by the other side. It follows the same
 * path as the sender's holder: cast the item, set the card tap handler, then bind the time. This
 * holder differs in two ways. It opens the team through the scene-aware launcher, passing the
 * conversation scene and the message's own member id. It also shows no send-status area.
 */
package com.daltavia.ui.message.adapter.message.smallteam.privatesm

import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.base.module.message.adapter.holder.BindableHolder
import app.util.LiveRoomLauncher
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView
import me.daltavia.databinding.UiLayoutItemPrivateSmOtherBinding

/**
 * @Description :
 * 对方发送的小队私聊的item视图持有者
 */
class PrivateSMOtherViewHolder(val mBinding: UiLayoutItemPrivateSmOtherBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = PrivateSMOtherViewHolder::class.java.simpleName

    override fun bind(bean: Any?) {
        // A null or non-MessageUIBean item makes this cast throw.
        bindMessage(bean as MessageUIBean)
    }

    fun bindMessage(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        // This can be null, and then a null member id is passed to the launcher.
        val message = data.mMessage

        // The listener is replaced on each bind, so the closure always holds the current item's
        // data.
        mBinding.msgItemPrivateCard.setOnClickViewListener(object : MsgCardView.CardListener {
            override fun onCardClick() {
                // Passes "conversation" as the scene along with the message's selfMemberId. Unlike
                // the sender's holder, it does not use the plain enterSmallTeam call.
                LiveRoomLauncher.enterSmallTeamWithScene(
                    mBinding.root.context,
                    data.mSmallTeam?.small_team_id,
                    "conversation",
                    message?.selfMemberId,
                    null
                )
                // The same click event as the sender's card. It uses an empty-string object id
                // when there is no other-side member.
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

        //聊天时间显示
        DateTimeBinder.instance.bindDateTime(
            mBinding.includeDateTime,
            data,
        )
    }
}
