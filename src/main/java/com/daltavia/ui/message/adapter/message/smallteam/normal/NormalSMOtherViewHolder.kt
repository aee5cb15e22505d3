/*
 * Binds the small-team invite card for a message received from the other party. The card fields
 * and the click analytics match the sender-side holder. Entering the room here passes the scene
 * "conversation" and the message's selfMemberId. The row binds date/time but no status include.
 */
package com.daltavia.ui.message.adapter.message.smallteam.normal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.util.LiveRoomLauncher
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView
import me.daltavia.databinding.UiLayoutItemNormalSmOtherBinding

class NormalSMOtherViewHolder(val binding: UiLayoutItemNormalSmOtherBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder {
    val tag: String = NormalSMOtherViewHolder::class.java.simpleName

    fun render(bean: MessageUIBean) {
        LogManager.get().i(tag, "bind ::")
        val smallTeam = bean.mSmallTeam
        // Each bind creates a new listener that captures this message, so a tap always uses the
        // message from the latest bind.
        val message = bean.mMessage

        binding.llMsgItemCard.setMsgCardIcon(smallTeam?.avatar_url).setMsgCardTitle(smallTeam?.nickname).setMsgCardDesc(smallTeam?.desc).setOnClickViewListener(object : MsgCardView.CardListener {
            override fun onCardClick() {
                // If message is null, selfMemberId is passed as null.
                LiveRoomLauncher.enterSmallTeamWithScene(binding.root.context, bean.mSmallTeam?.small_team_id, "conversation", message?.selfMemberId, null)
                // The object id falls back to an empty string only when there is no other-side
                // member.
                SensorsTracker.trackerInstance.trackEvent("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member").member_attachment_id(bean.mSmallTeam?.small_team_id).mutual_object_ID(if (bean.mConversation?.otherSideMember() == null) "" else bean.mConversation?.otherSideMember()?.id).element_content("邀请进房"))
            }
        }).setVisibility(View.VISIBLE)
        // Only date/time is bound here, because received messages have no status include.
        DateTimeBinder.bindMsgDateTime(binding.includeDateTime, bean)
    }

    override fun bind(t: Any?) {
        // The cast throws if the adapter passes anything other than a MessageUIBean, including
        // null.
        render(t as MessageUIBean)
    }
}
