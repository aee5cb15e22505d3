package com.obrovan.core.liveroom.ui

import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lib.common.core.event.bus.EventBusHelper
import app.common.feature.log.LogManager
import lib.live.core.common.metrics.LiveMetrics
import lib.live.core.common.repo.helper.LiveRoomHelper
import lib.live.core.common.ui.event.CountdownEvent
import lib.live.core.common.ui.event.confirm.LeaveMicConfirmEvent
import lib.live.core.common.ui.event.confirm.LeaveRoomConfirmEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveRoomViewModel : AbsLiveRoomViewModel() {
    var isFirstEnter: Boolean = false
    var inRoomState: Boolean = false
    var isRoomEntered = false
    var currentRtcMember: RtcMember? = null
    override fun isUserOnMic(targetId: String?): Boolean {
        val room = liveRoomState.value
        // Audio rooms count only "audio" mic members; every other room, including one whose state
        // is still null, counts only "video" members.
        return if (room != null && LiveRoomHelper.isAudioRoom(room)) {
            rtcMembers.value.find { it.id == targetId && it.micType == "audio" } != null
        } else
            rtcMembers.value.find { it.id == targetId && it.micType == "video" } != null
    }

    /**
     * 指定成员是否存在且未被禁言
     */
    fun hasUnmutedMember(targetId: String?): Boolean {
        // A null targetId only matches a member whose id is also null.
        return rtcMembers.value.find { it.id == targetId && !it.mute } != null
    }

    override fun isSelfOnMic(): Boolean {
        val room = liveRoomState.value
        return if (room != null && LiveRoomHelper.isAudioRoom(room)) {
            rtcMembers.value.find { it.id == userRepo.getCurrentUser().id && it.micType == "audio" } != null
        } else
            rtcMembers.value.find { it.id == userRepo.getCurrentUser().id && it.micType == "video" } != null
    }

    fun isSelfFirstMic(): Boolean {
        // False when currentRtcMember is null, as long as the current user id is not null.
        return userRepo.getCurrentUser().id == currentRtcMember?.id
    }

    fun isSelfSecondMic(): Boolean {
        return userRepo.getCurrentUser().id == maleMember?.id
    }

    /**
     * 当前主持人是否是自己
     */
    override fun isSelfPresenter(): Boolean {
        return presenterInfoFlow.value.id == userRepo.getCurrentUser().id
    }

    /**
     * 加入群聊
     */
    override fun joinChatRoom() {
        viewModelScope.launch {
            // A missing room state joins with an empty room id rather than skipping the call.
            roomRepo.joinChatRoom(liveRoomState.value?.imRoomId ?: "")
        }
    }

    override fun muteAll() {
        viewModelScope.launch {
            liveRoom?.let { roomRepo.muteAll(it) }
        }
    }

    fun onFemaleChanged(male: RtcMember?, female: RtcMember?) {
        viewModelScope.launch {
            // The pair is emitted asynchronously, so collectors may see it after the sound effect
            // and invite below have run.
            memberPairEventChannel.emit(Pair(male, female))
        }

        if (female != null) {
            if (isSelfPresenter())
                audioPlayer.playEffect(
                    10004,
                    "/assets/someone_up_mic.mp3",
                    0,
                    false
                )
            // A female member alone triggers the system invite; it is skipped once any video
            // member holds mic slot 2.
            if (rtcMembers.value.find { it.micType == "video" && it.micId == 2 } == null) {
                startSystemInvite()
            }
        }
    }

    override fun onCleared() {
        // Leaving the room runs first, then the server exit call; the exit call runs in
        // GlobalScope because viewModelScope is cancelled as this method proceeds.
        leaveRoom(isFirstEnter = isFirstEnter, reason = "cleared")
        // Only non-presenters send the exit request; a presenter's leave goes through leaveRoom
        // alone.
        if (!isSelfPresenter())
            GlobalScope.launch {
                liveRoom?.let {
                    roomRepo.exitRoom(
                        it,
                        "leave",
                        when (LiveRoomHelper.isMaleGenderRoom(it)) {
                            true -> {
                                // In a male-gender room, a user with gender 0 reports the
                                // first-mic member's id and any other user reports maleMember's
                                // id; either is sent as an empty string when null. Other rooms
                                // always send an empty string.
                                if (userRepo.getCurrentUser().gender == 0) {
                                    currentRtcMember?.id ?: ""
                                } else {
                                    maleMember?.id ?: ""
                                }
                            }
                            false -> ""
                        }
                    )
                }
            }

        // Both first-frame metrics are reported on clear, so a session that never rendered a frame
        // still closes its timing.
        LiveMetrics.report("android_from_click_to_rtc_first_frame")
        LiveMetrics.report("android_from_click_to_cdn_first_frame")

        LogManager.getLogger().i(TAG, "watch_live -> onCleared ::")
        trackWatchLiveEvent(false)

        // Unregistering from the event bus before super.onCleared keeps CountdownEvent from
        // reaching a cleared instance.
        EventBusHelper.unregister(this)
        super.onCleared()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrafficCardCountdownComplete(event: CountdownEvent) {
        // A finished traffic-card countdown marks the user as no longer in the room state.
        inRoomState = false
    }

    override fun getFemaleChangedFlow(): Flow<Pair<RtcMember?, RtcMember?>> {
        return memberPairEventChannel
    }

    override fun getBooleanEventFlow(): Flow<Boolean> {
        return booleanEventChannel
    }

    override fun getStringIntPairFlow(): Flow<Pair<String, Int>> {
        return stringIntPairChannel
    }

    override fun getFriendRelationshipFlow(): StateFlow<List<FriendRelationshipBean>> {
        return friendRelationships
    }

    override fun getNameEventFlow(): Flow<String> {
        return nameEventState
    }

    override fun getInvalidFlowCardMatchingFlow(): Flow<InvalidFlowCardMatching> {
        return invalidFlowCardMatchingChannel
    }

    override fun getInviteToPrivateFlow(): Flow<InviteToPrivateControlMsg> {
        return inviteToPrivateChannel
    }

    fun getStringEventFlow(): Flow<String> {
        return stringEventChannel
    }

    override fun getLeaveMicConfirmFlow(): Flow<LeaveMicConfirmEvent> {
        return leaveMicConfirmChannel
    }

    override fun getLeaveRoomConfirmFlow(): Flow<LeaveRoomConfirmEvent> {
        return leaveRoomConfirmChannel
    }
}
