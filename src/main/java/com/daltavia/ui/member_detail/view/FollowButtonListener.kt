/*
 * Handles taps on the follow button of a member detail view, picking one of three actions from the
 * view's current relation and the button's label. NONE or FOLLOWED starts a follow; a label
 * matching the send-avatar-ring string opens the avatar gift panel; FOLLOW cancels the follow.
 * Rapid repeat taps are filtered by the NoDoubleClickListener base using the given wait.
 */
package com.daltavia.ui.member_detail.view

import android.view.View
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.event.EventBusManager
import com.daltavia.ui.gift.widget.SendGiftsView.GiftMode
import com.daltavia.ui.me.bean.RelationshipStatus.Relation
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.member_detail.event.EventGiftsPanel
import app.common.ui.follow.FollowSource
import me.daltavia.R

class FollowButtonListener(private val infoView: NewMemberDetailBaseInfoView, private val targetMember: V2Member?, wait: Long?) : NoDoubleClickListener(wait) {
    override fun onNoDoubleClick(v: View?) {
        AppMethodBeat.i(292526)
        // When mCurrentRelation is null the tap does nothing, though the trace exit below still
        // runs.
        infoView.mCurrentRelation?.let {
            if (it.checkRelation(Relation.NONE) || it.checkRelation(Relation.FOLLOWED)) {
                // The same textFollow view is handed to postFollow, along with a FollowSource
                // built from the view's comeFrom value.
                infoView.postFollow(targetMember, infoView.view?.findViewById(R.id.textFollow), FollowSource.of(infoView.comeFrom))
            } else if (infoView.view?.findViewById<TextView>(R.id.textFollow)?.text?.toString() == infoView.resources.getString(com.obrovan.yueai.R.string.send_avatar_ring_text)) {
                // The label check comes before the FOLLOW check, so a followed member whose button
                // shows that text gets the gift panel rather than an unfollow.
                EventBusManager.post(EventGiftsPanel(GiftMode.AVATAR))
                infoView.trackClickEvent("赠送花环")
            } else if (it.checkRelation(Relation.FOLLOW)) {
                infoView.cancelFollow(targetMember)
            }
        }
        AppMethodBeat.o(292526)
    }
}
