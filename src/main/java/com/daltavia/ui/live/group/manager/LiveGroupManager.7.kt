package com.daltavia.ui.live.group.manager

import android.content.Context
import android.text.TextUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamExitBody
import com.daltavia.ui.live.group.model.SmallTeamUserInfo
import com.daltavia.ui.me.bean.CurrentMember
import app.network.api.ApiClient
import app.base.core.common.utils.ActivityStateUtils
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.base.feature.live.group.contract.LiveGroupCallback
import app.ui.live.group.presenter.LiveGroupRoomInfo
import app.ui.live.group.helper.rose.FirstBuyRoseConfig
import app.ui.live.chat.message.ChatMessageHelper
import app.di.PopupGuard
import app.core.util.Logger2
import app.util.MainThreadRunner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList

class LiveGroupManager() {

    val logTag: String = LiveGroupManager::class.java.simpleName

    val smallTeamHolder: LiveGroupRoomInfo = LiveGroupRoomInfo()

    var mView: LiveGroupCallback? = null
    var mContext: Context? = null

    var firstBuyRoseManager: FirstBuyRoseManager? = null
    var privateSmallTeam: PrivateSmallTeam? = null

    var isInitialized: Boolean = false
    var hasEnteredChatRoom = false

    lateinit var v3Configuration: V3Configuration
    var currentMember: CurrentMember? = null
    lateinit var rtcEventHandler: LiveGroupListener
    var rtcService: IRtcService? = null
    var chatRoomId: String? = null
    private var cachedRoomId: String? = null

    var startTime = 0L
    var enterTime = 0L

    lateinit var chatMessageHelper: ChatMessageHelper

    companion object {
        var backgroundDir: String? = null
    }

    constructor(mView: LiveGroupCallback, context: Context) : this() {
        AppMethodBeat.i(275983)
        this.mView = mView
        mContext = context
        currentMember = ExtCurrentMember.mine(context)
        initFirstBuyRose(context, mView)
        // Stored in the companion, so it is shared by every instance and overwritten by each new
        // one, always ending in "background/" under the app files directory.
        backgroundDir = context.filesDir.absolutePath + File.separator + "background/"
        AppMethodBeat.o(275983)
    }

    fun getCachedRoomId(): String? {
        return cachedRoomId
    }


    fun initFirstBuyRose(context: Context, mView: LiveGroupCallback) {
        AppMethodBeat.i(276036)
        firstBuyRoseManager = FirstBuyRoseManager(
            context,
            logTag,
            mView.svgaImageView(),
            mView.giftIcon()
        ) { info ->
            if (info != null) {
                mView.onReceiveFirstBuyRose(
                    info.getGiftType(),
                    info.getAdapterGiftId()
                );
            }
        }
        // The feature is enabled only when the config allows it, but the on-mic checker and the
        // SVGA readiness check are set up either way.
        if (FirstBuyRoseConfig.isEnabled()) {
            firstBuyRoseManager?.enableFirstBuyRose()
        }
        firstBuyRoseManager?.setFirstBuyRoseAnchorIdProvider(object : FirstBuyRoseManager.OnMicChecker {
            override fun isOnMic(): Boolean {
                AppMethodBeat.i(275942)
                // Being on mic means the current uid is a key of micMembersMap; a missing team or
                // map counts as not on mic.
                val containsKey = smallTeamHolder.smallTeam?.micMembersMap?.containsKey(
                    ExtCurrentMember.uid()) == true
                AppMethodBeat.o(275942)
                return containsKey
            }

        })
        firstBuyRoseManager?.checkFirstBuyRoseSVGAReady()
        AppMethodBeat.o(276036)
    }

    fun subscribeRtcService(team: SmallTeam?) {
        AppMethodBeat.i(276037)
        // Skipped when the activity is no longer valid, so no RTC join work starts for a screen
        // that is gone.
        if (!ActivityStateUtils.isActivityValid(getContext())) {
            AppMethodBeat.o(276037)
            return
        }
        if (team != null) {
            Observable.create(RtcJoinEmitter(team, this@LiveGroupManager, team))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AppMethodBeat.i(275945)
                    // After the join completes on the main thread, only KTV mode refreshes the KTV
                    // view here.
                    if(smallTeamHolder.smallTeam?.checkMode(SmallTeam.KTV_MODE) == true) {
                        mView?.notifyKTVViewChanged()
                    }
                    AppMethodBeat.o(275945)
                })
        }
        AppMethodBeat.o(276037)
    }

    fun applyKsong(userId: String?) {
        AppMethodBeat.i(276038)
        ApiClient.getService().applySmallTeamKsong(userId, "1").enqueue(object : ApiCallback<ApiResult>(mContext) {
            override fun onIResult(smallTeamApply: ApiResult?, errorResult: ApiResult?, errorCode: Int): Boolean {
                AppMethodBeat.i(275956)
                // Only a success code is forwarded to the view; failures are left to the
                // ApiCallback base handling.
                if(errorCode == ApiCode.SUCCESS_CODE.code) {
                    mView?.notifyKsongApplyResult(smallTeamApply?.status, smallTeamApply?.msg)
                }
                AppMethodBeat.o(275956)
                return false
            }
        })
        AppMethodBeat.o(276038)
    }

    fun notifyFriends(userId: String?) {
        AppMethodBeat.i(276039)
        ApiClient.getService().notifySmallTeamFriends(userId).enqueue(object : ApiCallback<String>(getContext()) {
            override fun onIResult(apiResult: String?, errorResult: ApiResult?, errorCode: Int): Boolean {
                AppMethodBeat.i(275960)
                // The last notice time is saved only when the body is exactly "success" with a
                // success code, so the 60-minute cooldown shown in the toast starts only then.
                if (apiResult != null && errorCode == ApiCode.SUCCESS_CODE.code && apiResult == "success") {
                    ToastUtils.show("成功通知队友和关注我的人，60分钟后可再次通知")
                    saveLastNoticeTime()
                }
                AppMethodBeat.o(275960)
                return true
            }
        })
        AppMethodBeat.o(276039)
    }

    fun refreshMembers(members: ArrayList<STLiveMember>?, tempIds: ArrayList<String>?, callback: (ArrayList<STLiveMember>?) -> Unit) {
        AppMethodBeat.i(276033)
        // With nothing to look up, the callback runs synchronously with the input, which may be
        // null or empty, and no request is made.
        if ((members == null || members.isEmpty()) && (tempIds == null || tempIds.isEmpty())) {
            callback(members)
            AppMethodBeat.o(276033)
            return
        }
        val ids = ArrayList<String>()
        // When members has entries, their ids are sent and tempIds is ignored; tempIds is used
        // only when members is null or empty, and an empty id list is sent if neither yields ids.
        val userIds = if (members != null && members.isNotEmpty()) {
            for (member in members) {
                member.member?.id?.apply {
                    ids.add(this);
                }
            }
            ids
        } else {
            if(tempIds?.isNotEmpty() == true) {
                tempIds
            } else {
                ids
            }
        }
        ApiClient.getService().getSmallTeamMembers(smallTeamHolder.smallTeam?.small_team_id,
            "online",
            userIds,
            1)
            .enqueue(object : ApiCallback<ArrayList<STLiveMember>>(mContext) {
                override fun onIResult(
                    apiResult: ArrayList<STLiveMember>?,
                    errorResult: ApiResult?,
                    errorCode: Int
                ): Boolean {
                    AppMethodBeat.i(275938)
                    if (errorCode == ApiCode.SUCCESS_CODE.code) {
                        // Returned entries replace the member field of the matching local entry in
                        // place, so the caller receives its own list with refreshed data; returned
                        // members that match no local id are dropped whenever a local list is
                        // present.
                        apiResult?.forEach { newMember ->
                            members?.find { member ->
                                member.member?.id == newMember.member?.id
                            }?.apply { member = newMember.member }
                        }
                        // An empty or null local list falls back to the server result, so callers
                        // that passed only tempIds still get members back.
                        if (members?.isEmpty() == false) {
                            callback(members)
                        } else {
                            callback(apiResult)
                        }
                    } else {
                        // On any error the original list is handed back unchanged, so the callback
                        // runs on both success and failure.
                        callback(members)
                    }
                    AppMethodBeat.o(275938)
                    return true
                }
            })
        AppMethodBeat.o(276033)
    }

    fun fetchUserInfo(userId: String?, callback: (SmallTeamUserInfo?) -> Unit) {
        AppMethodBeat.i(276034)
        ApiClient.getService().getSmallTeamUserInfo(userId)
            .enqueue(object : ApiCallback<SmallTeamUserInfo>(mContext) {
                override fun onIResult(
                    apiResult: SmallTeamUserInfo?,
                    errorResult: ApiResult?,
                    errorCode: Int
                ): Boolean {
                    AppMethodBeat.i(275939)
                    // The callback is not called on failure, so callers waiting on it get no
                    // signal in that case.
                    if (errorCode == ApiCode.SUCCESS_CODE.code) {
                        callback(apiResult)
                    }
                    AppMethodBeat.o(275939)
                    return false
                }
            })
        AppMethodBeat.o(276034)
    }

    fun refreshViews() {
        AppMethodBeat.i(276040)
        mView?.notifyLiveMemberChanged()
        mView?.notifyApplyCountsChanged(smallTeamHolder.smallTeam?.request_count ?: 0)
        mView?.notifyJoinSTViewChanged(false)
        mView?.notifyTitleViewChanged()
        mView?.notifyKTVViewChanged()
        mView?.notifyRedPacketViewChanged()
        mView?.notifyTrumpTaskButtonChanged()
        mView?.notifyPKReadyViewChanged(smallTeamHolder.smallTeam?.karaoke_match_config?.progress_status == "matching")
        mView?.notifyPKScoreViewChanged()
        // Only leaders and sub-leaders get the mute setup; missing team or channel ids are passed
        // as empty strings.
        if(smallTeamHolder.smallTeam?.checkRole(SmallTeam.LEADER) == true || smallTeamHolder.smallTeam?.checkRole(SmallTeam.SUB_LEADER) == true) {
            mView?.notifyMakeNoTalk(smallTeamHolder.smallTeam?.small_team_id
                ?: "", smallTeamHolder.smallTeam?.channel_id
                ?: "")
        }
        fetchUserInfo(currentMember?.id) { userInfo ->
            AppMethodBeat.i(275961)
            // self_apply is stored as 1 or 0; a null user info also yields 0.
            smallTeamHolder.smallTeam?.self_apply = if (userInfo?.ksong_apply_flag == true) 1 else 0
            mView?.notifySmallTeamRankChanged()
            AppMethodBeat.o(275961)
        }
        var isMusicMode = false
        val delay = if (smallTeamHolder.smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true &&
            smallTeamHolder.smallTeam?.isPlayerById(currentMember?.id) == true) {
            isMusicMode = true
            0L
        } else {3000L}
        // The music view update is always posted through the main handler; it fires immediately
        // only when the team is in music mode and the current member is a player, otherwise after
        // 3000 ms, and isMusicMode is captured from that same check.
        PopupGuard.createMainHandler().postDelayed({
            AppMethodBeat.i(275964)
            MainThreadRunner.runOnMainThread {
                AppMethodBeat.i(275963)
                mView?.notifyMusicViewChanged(isMusicMode)
                AppMethodBeat.o(275963)
            };
            AppMethodBeat.o(275964)
}, delay);
        AppMethodBeat.o(276040)
    }

    fun updateMicMember(member: STLiveMember?, ascending: Boolean) {
        AppMethodBeat.i(276041)
        member?.member?.id?.apply {
            if (ascending) {
                // Going up: an existing member found by id is only marked back online; an unknown
                // id is added to the off-mic map.
                smallTeamHolder.smallTeam?.getSTLiveMemberWithId(this)?.apply { offline = false }
                    ?: smallTeamHolder.smallTeam?.unmicMembersMap?.put(
                        this,
                        member
                    )
                mView?.emitMicMembersChanged()
            } else {
                // 之前在麦上，标记为离线状态
                if (smallTeamHolder.smallTeam?.micMembersMap?.containsKey(this) == true) {
                    smallTeamHolder.smallTeam?.getSTLiveMemberWithId(this)?.apply { offline = true }
                    mView?.emitMicMembersChanged()
                }
                // 在麦下，从麦下成员中移除
                else if (smallTeamHolder.smallTeam?.unmicMembersMap?.containsKey(this) == true) {
                    smallTeamHolder.smallTeam?.unmicMembersMap?.remove(this)
                    mView?.emitMicMembersChanged()
                }
            }
        }
        AppMethodBeat.o(276041)
    }

    fun reportSmallTeamMembers(
        playerCount: Int,
        micUids: List<String>?,
        audienceUids: List<String>?
    ) {
        AppMethodBeat.i(276042)
        val smallTeamId = smallTeamHolder.smallTeam?.small_team_id
        Logger2.d(logTag, "potSmallTeamMembersIds :: smallTeamId = $smallTeamId, memberCount = $playerCount, micUids size = ${micUids?.size}, audienceUids size = ${audienceUids?.size}")
        // Without a team id nothing is reported.
        if(TextUtils.isEmpty(smallTeamId)) {
            AppMethodBeat.o(276042)
            return
        }
        ApiClient.getService().postSmallTeamMemberIds(smallTeamId ?: return, SmallTeamExitBody().apply {
            // A negative player count is sent as 0, for example -1 becomes 0.
            this.member_count = if (playerCount >= 0) playerCount else 0
            this.on_mic_list = micUids
            this.off_mic_list = audienceUids
        }).enqueue(object : ApiCallback<ApiResult>(getContext()) {
            override fun onIResult(
                result: ApiResult?,
                errorResult: ApiResult?,
                errorCode: Int
            ): Boolean {
                AppMethodBeat.i(275968)
                AppMethodBeat.o(275968)
                return false
            }
        })
        AppMethodBeat.o(276042)
    }

}
