/*
 * Bridges the add-friend button's callback to the love-video flow: each tap logs a
 * VIDEO_FRAME_ADD_FRIEND action, then opens the gift view for the stored member.
 */
package com.daltavia.ui.live.love_video.view

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.widget.view.VideoAddFriendButton
import com.daltavia.ui.me.bean.V2Member
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.lib.ui.live.love.listener.SingleRoseListener

class AddFriendCallback(private val listener: SingleRoseListener?, private val member: V2Member?) : VideoAddFriendButton.VideoAddFriendListener {
    override fun onAddFriend(s: String?) {
        AppMethodBeat.i(277940)
        ActionEventTracker.track(ActionType.VIDEO_FRAME_ADD_FRIEND.getValue())
        // With a null listener the event is still tracked but nothing opens.
        listener?.onClickOpenGiftView(member, false)
        AppMethodBeat.o(277940)
    }
}
