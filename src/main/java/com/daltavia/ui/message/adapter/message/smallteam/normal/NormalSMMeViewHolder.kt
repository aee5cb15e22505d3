/*
 * Binds a small-team invite card in a message the current user sent. The icon, title and
 * description come from mSmallTeam. A tap enters the team room and logs a click event through
 * SensorsTracker. The holder also fills the message-status include through MessageStatusHelper and
 * the date/time include through DateTimeBinder.
 */
package com.daltavia.ui.message.adapter.message.smallteam.normal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.util.LiveRoomLauncher
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView
import me.daltavia.databinding.UiLayoutItemNormalSmMeBinding

class NormalSMMeViewHolder(val binding: UiLayoutItemNormalSmMeBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder {
    val tag: String = NormalSMMeViewHolder::class.java.simpleName

    fun render(bean: MessageUIBean) {
        LogManager.get().i(tag, "bind ::")
        val smallTeam = bean.mSmallTeam

        // Missing team fields are passed to the card setters as null, and the card is made visible
        // on every bind.
        binding.llMsgItemCard.setMsgCardIcon(smallTeam?.avatar_url).setMsgCardTitle(smallTeam?.nickname).setMsgCardDesc(smallTeam?.desc).setOnClickViewListener(object : MsgCardView.CardListener {
            override fun onCardClick() {
                // The team id is read from the bean again at tap time, not from the smallTeam
                // captured at bind.
                LiveRoomLauncher.enterSmallTeam(binding.root.context, bean.mSmallTeam?.small_team_id, null)
                // The analytics object id is the other side's member id. It is empty when there is
                // no other-side member, and it can still be null if that member's id is null.
                SensorsTracker.trackerInstance.trackEvent("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member").member_attachment_id(bean.mSmallTeam?.small_team_id).mutual_object_ID(if (bean.mConversation?.otherSideMember() == null) "" else bean.mConversation?.otherSideMember()?.id).element_content("邀请进房"))
            }
        }).setVisibility(View.VISIBLE)
        // Only this sender-side holder binds the message status. The received-message holder binds
        // date/time only.
        MessageStatusHelper.bindMsgStatus(bean.mConversation, bean.mMessage, binding.includeStatus)
        DateTimeBinder.bindMsgDateTime(binding.includeDateTime, bean)
    }

    override fun bind(t: Any?) {
        // The cast throws if the adapter passes anything other than a MessageUIBean, including
        // null.
        render(t as MessageUIBean)
    }
}
