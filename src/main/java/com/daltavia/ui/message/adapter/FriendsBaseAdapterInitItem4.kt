/*
 * Handles a tap on a pinned public live entry. It records the click through the adapter's shared
 * event, then logs the avatar tracker type, recommend when the live entry is fixed and plain
 * avatar otherwise. It then asks LiveRoomLauncher to join the conversation's room with a callback.
 * Only success does anything further: it starts the returned video room with a newly built
 * extension that carries the same nickname, member id and source 5. Error and failure are ignored.
 */
package com.daltavia.ui.message.adapter

import android.view.View
import app.common.feature.message.bean.Conversation
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.util.LiveRoomLauncher
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt

@NBSInstrumented
class FriendsBaseAdapterInitItem4(private val adapter: FriendsBaseAdapter, private val newConversation: Conversation) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(293544)
        adapter.trackMutualClick("消息固定位_公开", "")
        if (newConversation.isLiveFixed()) {
            ChatAvatarTracker.track(ChatAvatarTracker.ChatAvatarTrackerType.CHAT_LIST_RECOMMEND.value())
        } else {
            ChatAvatarTracker.track(ChatAvatarTracker.ChatAvatarTrackerType.CHAT_LIST_AVATAR.value())
        }
        // The room id comes from getRoomId, not the live status used by
        // FriendsBaseAdapterInitItem3, and joins are tagged with source 5 rather than 9.
        LiveRoomLauncher.joinVideoRoom(adapter.getContext(), newConversation.getRoomId().toString(), VideoRoomExt.build().setFromWho(newConversation.otherSideMember()?.nickname ?: "").setFromWhoID(newConversation.otherSideMember()?.id ?: "").setFromSource(5).setCallBack(object : VideoRoomExt.CallBack {
            public override fun onError(videoRoom: VideoRoom?) {}
            public override fun onFailure(throwable: Throwable?) {}
            public override fun onSuccess(videoRoom: VideoRoom?, videoRoomExt: VideoRoomExt?) {
                AppMethodBeat.i(293543)
                // The callback builds a new VideoRoomExt instead of reusing the one it receives,
                // and this one has no callback set.
                LiveRoomLauncher.startVideoRoom(adapter.getContext(), videoRoom, VideoRoomExt.build().setFromWho(newConversation.otherSideMember()?.nickname ?: "").setFromWhoID(newConversation.otherSideMember()?.id ?: "").setFromSource(5))
                AppMethodBeat.o(293543)
            }
        }))
        AppMethodBeat.o(293544)

        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
