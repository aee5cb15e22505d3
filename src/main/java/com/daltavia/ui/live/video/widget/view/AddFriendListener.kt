/*
 * Bridges add-friend button events to a VideoAudienceView. A tap either requests a free add-friend
 * or asks the view's listener to open the data card for the invited member, then reports a
 * mutual_click_template event through SensorsTracker. A relationship change only clears the view's
 * free add-friend flag, and the private-dialog request passes straight on to the view's listener.
 */
package com.daltavia.ui.live.video.widget.view

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.me.bean.RelationshipStatus
import app.core.base.sensors.SensorsTracker

class AddFriendListener(val audienceView: VideoAudienceView) : VideoAddFriendButton.VideoAddFriendListener {
    override fun onAddFriend(memberId: String?) {
        AppMethodBeat.i(287475)
        // This value picks the branch only; the tracking label below calls isFreeAddFriend again,
        // after requestFreeAddFriend may have run.
        val freeAddFriend = audienceView.isFreeAddFriend()
        if (freeAddFriend) {
            audienceView.requestFreeAddFriend()
        } else {
            audienceView.listener?.showOpenDataCardView(audienceView.videoInvite?.member)
        }

        // 神策上报
        val tracker = SensorsTracker
        val model = SensorsModel.build().mutual_click_type("点击").mutual_object_type("member").mutual_click_refer_page(tracker.currentPage)
        // Example: in free mode with memberId equal to the room's maleId, the label is
        // "免费加好友_男嘉宾"; a null memberId or any other id gives the "女" form.
        val content: String = "${if (audienceView.isFreeAddFriend()) "免费" else ""}加好友_${
            if (audienceView.videoRoom?.maleId == memberId) "男"
            else "女"
        }嘉宾"
        val senorsModel = model.element_content(content).mutual_object_ID(memberId).mutual_object_status(audienceView.videoRoom?.member?.onlineState)
        tracker.track("mutual_click_template", senorsModel)
        AppMethodBeat.o(287475)
    }

    override fun onRelationshipChanged(memberId: String?, status: RelationshipStatus?) {
        AppMethodBeat.i(287474)
        audienceView.isShowFreeAddFriend = false
        AppMethodBeat.o(287474)
    }

    override fun onShowToPrivateDialog(vipRoomId: String?, isShowPrivateToast: Boolean) {
        AppMethodBeat.i(287476)
        audienceView.listener?.onShowApplyToPrivateDialog(vipRoomId, isShowPrivateToast)
        AppMethodBeat.o(287476)
    }
}
