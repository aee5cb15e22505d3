package com.obrovan.core.liveroom.ui

import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.UpdateRelationLineMsg
import com.obrovan.core.liveroom.ui.membercard.EventShowMemberCard
import com.tencent.matrix.trace.core.AppMethodBeat
import platform.analytics.core.api.Analytics
import platform.core.live.base.config.LiveConfigProvider
import platform.core.live.base.room.privacy.incognito.IncognitoChecker
import platform.core.live.base.room.helper.LiveRoomHelper
import platform.core.live.base.ui.audience.AudienceItem
import platform.core.live.base.ui.dialog.auth.RealNameAuthResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The lateinit flows must be assigned before their getters or senders are used, or access throws
 * UninitializedPropertyAccessException.
 */
class LiveRoomViewModel : AbsLiveRoomViewModel() {
    lateinit var incognitoChecker: IncognitoChecker

    lateinit var audienceListFlow: MutableStateFlow<List<AudienceItem>>

    lateinit var rtcStateFlow: MutableStateFlow<RoomRtcState>

    lateinit var inviteConfigChannel: MutableSharedFlow<InviteConfig>

    lateinit var rtcMemberChannel: MutableSharedFlow<RtcMember>

    lateinit var chatRoomMsgChannel: MutableSharedFlow<AbsChatRoomMsg>

    lateinit var stringChannel: MutableSharedFlow<String>

    lateinit var permissionControlStateFlow: MutableStateFlow<PermissionControlState>

    var cdnTimeOutJob: Job? = null

    private var blocked: Boolean = false

    private lateinit var nicknameFlow: MutableStateFlow<String>

    private lateinit var micCountFlow: MutableStateFlow<Int>

    lateinit var memberPairChannel: MutableSharedFlow<Pair<RtcMember, RtcMember>>

    lateinit var memberList: List<AudienceItem>

    var currentRtcMember2: RtcMember? = null

    lateinit var relationAgreeChannel: MutableSharedFlow<RelationshipAgreeAndRefuseMsg>

    lateinit var relationLineChannel: MutableSharedFlow<UpdateRelationLineMsg>

    override fun setCdnTimeOut(updateCdnTimeOut: Boolean) {
        AppMethodBeat.i(60345)
        // A false flag only cancels any pending switch; a true flag (re)starts the countdown.
        if (!updateCdnTimeOut) {
            cdnTimeOutJob?.cancel()
        } else {
            viewModelScope.launch {
                AppMethodBeat.i(60191)
                // Cancels the timer left by an earlier call, so repeated calls restart the
                // 3-second wait instead of stacking switches.
                cdnTimeOutJob?.cancel()
                // Switch from CDN to RTC unless cancelled within 3 seconds
                cdnTimeOutJob = launch {
                    AppMethodBeat.i(60188)
                    delay(3000)
                    switchCdnToRtc()
                    AppMethodBeat.o(60188)
                }
                AppMethodBeat.o(60191)
            }
        }
        AppMethodBeat.o(60345)
    }

    override fun getMicSwapChannel(): Flow<Pair<RtcMember, RtcMember>> {
        return memberPairChannel
    }

    override fun setBlocked(blocked: Boolean) {
        this.blocked = blocked
    }

    override fun getMemberListFlow(): Flow<List<AudienceItem>> {
        return audienceListFlow
    }

    override fun showMemberCard(userId: String) {
        AppMethodBeat.i(60347)
        // The room key is null when the room flow has no value yet; the member card event is still
        // posted.
        EventBus.getDefault().post(
            EventShowMemberCard(
                userId,
                getLiveRoomFlow().value?.let { LiveRoomHelper.roomKey(it) },
            )
        )
        AppMethodBeat.o(60347)
    }

    override fun getNicknameFlow(): StateFlow<String> {
        return nicknameFlow
    }

    // 弹出实名验证弹窗
    fun showRealNameAuthDialog() {
        AppMethodBeat.i(60348)
        // A null configuration counts as not required, so no dialog event or tracking is sent.
        if (LiveConfigProvider.getConfiguration()?.requireRealNameAuthForVideoMic() == true) {
            viewModelScope.launch {
                AppMethodBeat.i(60204)
                // The event is emitted before tracking, so the dialog request goes out even if
                // tracking fails afterwards.
                getRoomEventChannel().emit(RealNameAuthResult())
                Analytics.getInstance().track("/feature/live/show_real_name_auth") {
                    // The room id is sent as an empty string when no room is loaded yet.
                    this["room_id"] = getLiveRoomFlow().value?.roomId?.toString() ?: ""
                    this["source"] = "click_self_avatar"
                }
                AppMethodBeat.o(60204)
            }

        }
        AppMethodBeat.o(60348)
    }

    override fun getMicCountFlow(): Flow<Int> {
        return micCountFlow
    }
}
