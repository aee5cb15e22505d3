/*
 * Listens on the event bus for the page's lifetime and turns each ActionEvent into a call with the
 * conversation's other member. "action_1v1_video" and "action_1v1_audio" open the private room in
 * mode "1" or "2". "action_three" fetches and joins a video room with the from-type "私信".
 */
package com.daltavia.ui.message.detail.rtc

import androidx.lifecycle.LifecycleOwner
import app.modules.feature.live.love.room.LoveRoomLauncher
import app.util.LiveRoomLauncher
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import common.core.feature.message.event.action.ActionEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Starts the calls the chat page's cards ask for with the other member: a 1v1 video or audio room,
 * or the matchmaker's three-person video room.
 */
class RtcShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // This registration pairs with the unregistration in onDestroy, so events stop reaching
        // the page once it is destroyed.
        EventBusManager.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ActionEvent) {
        // Events are dropped until a conversation with an other-side member has loaded. Event
        // types not listed below do nothing.
        val memberId = host.mViewModel?.conversationLiveData()?.value?.mConversation?.otherSideMember()?.id ?: return
        when (event.mType) {
            "action_1v1_video" -> LoveRoomLauncher.openLoveVideoRoom(host, memberId, VIDEO)
            "action_1v1_audio" -> LoveRoomLauncher.openLoveVideoRoom(host, memberId, AUDIO)
            "action_three" -> LiveRoomLauncher.fetchAndJoinVideoRoom(host, memberId, VideoRoomExt.build().setFromType("私信"))
        }
    }

    private companion object {
        const val VIDEO = "1"
        const val AUDIO = "2"
    }
}
