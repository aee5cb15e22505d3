/*
 * Handles a tap on a conversation's avatar by choosing one destination from an ordered if/else-if
 * chain. It first clears the adapter's micStatus and calls onItemTapped. A logged-out member gets
 * a toast; an unreal member opens the unreal-member detail page; a live video-room member joins
 * that room; a live PK-type room with a room id is joined by mode; otherwise an open-head
 * conversation with a member opens member detail. Whatever branch runs, including none, the
 * handler then sends a click event whose mic status is read back from the adapter.
 */
package com.daltavia.ui.message.adapter

import android.view.View
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.extlib.download.RoomNavigator
import app.common.feature.message.bean.Conversation
import app.common.live.data.mode.ChatModes
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.util.LiveRoomLauncher
import app.util.PageRouter
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member

/**
 * The position is only forwarded to adapter.onItemTapped; the handler acts on newConversation as
 * given when the listener was created.
 */
@NBSInstrumented
class FriendsBaseAdapterInitItem3(private val adapter: FriendsBaseAdapter, private val position: Int, private val newConversation: Conversation) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(293542)
        adapter.setMicStatus(null)
        adapter.onItemTapped(position)
        // A conversation with no other-side member is not treated as logged out.
        if (newConversation.otherSideMember()?.logout == true) {
            ToastUtils.show(R.string.its_account_logout)
        } else if (V2Member.isUnReal(newConversation.otherSideMember()?.id)) {
            PageRouter.gotoUnrealMemberDetail(adapter.getContext(), newConversation.otherSideMember()!!.id, "page_friend_conversation")
        } else if (newConversation.getLiveStatus()?.is_live() == true && newConversation.getLiveStatus()?.scene_type == LiveStatus.SceneType.VIDEO_ROOM) {
            // Joins with source 9 and records the other member's nickname and id, each defaulting
            // to an empty string when there is no member.
            LiveRoomLauncher.joinVideoRoom(adapter.getContext(), newConversation.getLiveStatus()?.room_id.toString(), VideoRoomExt.build().setFromWho(newConversation.otherSideMember()?.nickname ?: "").setFromWhoID(newConversation.otherSideMember()?.id ?: "").setFromSource(9).setRecomId(newConversation.getLiveStatus()?.recom_id))
            // isLiveFixed chooses the recommend tracker type over the plain avatar type.
            if (newConversation.isLiveFixed()) {
                ChatAvatarTracker.track(ChatAvatarTracker.ChatAvatarTrackerType.CHAT_LIST_RECOMMEND.value())
            } else {
                ChatAvatarTracker.track(ChatAvatarTracker.ChatAvatarTrackerType.CHAT_LIST_AVATAR.value())
            }
            // micStatus is stored on the shared adapter and read by the tracking event below. It
            // is cleared at the start of each click, so a branch that does not set it reports none.
            adapter.setMicStatus("三方公开直播间")
        } else if ((newConversation.getLiveStatus()?.is_live() == true) && ((newConversation.getLiveStatus()?.scene_type == LiveStatus.SceneType.PK_ROOM) || (newConversation.getLiveStatus()?.scene_type == LiveStatus.SceneType.PK_ROOM_ON_MIC) || (newConversation.getLiveStatus()?.scene_type == LiveStatus.SceneType.PK_VIDEO_HALL)) && !TextUtils2.isEmptyText(newConversation.getLiveStatus()?.room_id)) {
            RoomNavigator.joinRoom(adapter.getContext(), newConversation.getLiveStatus()?.room_id, newConversation.getLiveStatus()?.mode?.toString(), videoRoomExt = VideoRoomExt().setRecomId(newConversation.getLiveStatus()?.recom_id))
            // Only modes 110, 111 and 113 update micStatus. Other modes still join the room but
            // leave the status unset.
            if (newConversation.getLiveStatus()?.mode == ChatModes.parseMode("110")) {
                adapter.setMicStatus("视频个播房")
            }
            if (newConversation.getLiveStatus()?.mode == ChatModes.parseMode("111")) {
                adapter.setMicStatus("语音个播房")
            }
            if (newConversation.getLiveStatus()?.mode == ChatModes.parseMode("113")) {
                adapter.setMicStatus("视频演播室")
            }
        } else if (newConversation.isOpenHead() && newConversation.otherSideMember() != null) {
            PageRouter.gotoMemberDetail(adapter.getContext(), newConversation.otherSideMember()!!.id, "page_friend_conversation", null, newConversation.otherSideMember())
        }
        val tracker = SensorsTracker
        // micStatus is read from the adapter here, so it reflects only the branch this click just
        // took.
        tracker.track("mutual_click_template", SensorsModel.build().mutual_object_ID(newConversation.otherSideMember()?.id).mutual_object_status(newConversation.otherSideMember()?.getOnlineState())
                .mutual_click_type("点击")
                .mutual_click_refer_page(tracker.getReferPage())
                .mutual_object_type("member")
                .mutual_object_mic_status(adapter.getMicStatus())
                .mutual_object_status(if (newConversation.getLiveStatus() == null) null else newConversation.getLiveStatus()?.object_status)
                .element_content("头像"))
        AppMethodBeat.o(293542)

        // Instrumentation exit and the view-click tracking run last, after the method-trace end
        // marker.
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
