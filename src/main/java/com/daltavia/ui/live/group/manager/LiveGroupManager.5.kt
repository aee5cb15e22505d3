package com.daltavia.ui.live.group.manager

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.core.base.common.context.isContextValid
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.base.im.chat.callback.DataCallback
import app.core.im.room.members.ChatRoomMemberFetcher
import app.core.im.room.types.ChatRoomMemberType
import app.base.feature.live.group.contract.LiveGroupCallback
import app.core.ui.live.group.contract.LiveGroupRoomInfo
import app.core.ui.live.group.status.LiveGroupStatus
import app.core.base.log.Logger
import app.core.utils.MainThreadRunner
import app.network.api.ApiClient
import app.tracking.room.join.model.JoinResult
import com.obrovan.yueai.R
import com.daltavia.base.network.legacy.bean.ResponseWrapper
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.group.model.ChallengeDetail
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.login.bean.KickoutEvent
import com.daltavia.ui.me.bean.CurrentMember
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one small-team room session: room data through smallTeamHolder, the attached view, and a
 * refresh loop driven by handler.
 */
class LiveGroupManager {
    companion object {
        private var defaultTimeout: Long = 0L
    }

    private var privateSmallTeam: PrivateSmallTeam? = null
    private var loop: Boolean = false
    private var handler: Handler? = null

    private var enterTime: Long = 0L
    /**
     * Taken once when the manager is built, so it marks the start of this manager's lifetime, not
     * of any one join.
     */
    private val startTime = getCurrentTime()
    private val refreshRunnable =  Runnable {
        startRefresh()
    }

    private val TAG = LiveGroupManager::class.java.simpleName
    private var rtcService: IRtcService? = null
    private var firstBuyRoseManager: FirstBuyRoseManager? = null
    private var isMicMuted: Boolean = false
    private val smallTeamHolder: LiveGroupRoomInfo
    private var cachedRoomId: String? = null
    private var mMembersInfoRequestEnd: Boolean = true
    private var liveView: LiveGroupCallback? = null
    private var context: Context? = null
    private var currentMember: CurrentMember? = null

    fun exitSmallTeamMic() {
        val smallTeam = smallTeamHolder.getSmallTeam()
        val stLiveMember = smallTeam?.getSTLiveMemberWithId(currentMember?.id)
        val micId = stLiveMember?.id
        Logger.d(TAG, "exitSmallTeamMic :: micId = $micId")
        if (micId.isNullOrEmpty()) {
            showToastRes(R.string.live_group_toast_no_uid)
            return
        }
        // Saved before the leave request, while the member is still on the mic.
        smallTeamHolder.saveBelovedGrade()
        ApiClient.getInstance().exitSmallTeamMic(micId).enqueue(object : ApiCallback<SmallTeam>(getContext()) {
            override fun onIResult(data: SmallTeam?, error: ApiResult?, code: Int): Boolean {
                if (code == ApiCode.SUCCESS_CODE.value) {
                    smallTeamHolder.setSmallTeam(data)
                    liveView?.notifyLiveMemberChanged()
                    val smallTeam = smallTeamHolder.getSmallTeam()
                    // Checked against the team data just returned, so the KTV view refreshes only
                    // if the member is still a singer.
                    val isSingerById = smallTeam?.isSingerById(currentMember?.id) ?: false
                    if (isSingerById) {
                        liveView?.notifyKTVViewChanged()
                    }
                }
                return true
            }
        })

    }

    fun updateStatusBarColor(smallTeam: SmallTeam?) {
        // Always runs on the main thread, whichever thread calls this.
        MainThreadRunner.instance.postToMain(Runnable { liveView?.setStatusBarColor(smallTeam) })
    }

    fun fetchChallengeDetail(resourceId: String?) {
        ApiClient.getInstance().getChallengeTeamDetail(resourceId, "small_team").enqueue(object : ApiCallback<ResponseWrapper<ChallengeDetail?>>(getContext()) {
            override fun onIResult(data: ResponseWrapper<ChallengeDetail?>?, error: ApiResult?, code: Int): Boolean {

                if (code == ApiCode.SUCCESS_CODE.value) {
                    // An empty payload keeps the previous challengeDetail and does not notify the
                    // view.
                    if (data?.data != null) {
                        challengeDetail = data?.data
                        liveView?.notifyChallengeSteamViewsChanged(data?.data)
                    }
                    return false
                }
                return true
            }
        })
    }

    fun setChatRoomId(roomId: String?) {
        cachedRoomId = roomId
    }

    fun fetchRoomGuestMembers(members: List<ImChatRoomMember>?) {
        val smallTeam = smallTeamHolder.getSmallTeam()
        val chatRoomId = smallTeam?.chat_room_id
        Logger.d(TAG, "fetchRoomGuestMembers :: chatRoomId = $chatRoomId, mMembersInfoRequestEnd = $mMembersInfoRequestEnd")
        // Skipped while mMembersInfoRequestEnd is false, when there is no chat room id, or when
        // the context is no longer valid. Skipped calls are dropped, not queued.
        if (getContext().isContextValid() && !StringUtils.isEmpty(chatRoomId) && mMembersInfoRequestEnd) {
            // Guest members, first page only, offset 0, up to 40 entries. Failures and exceptions
            // still call handleGuestMembers with a null result, so the caller's members are
            // handled either way.
            ChatRoomMemberFetcher.fetchMembers(chatRoomId, ChatRoomMemberType.GUEST.value, 0L, 40L, object : DataCallback<List<ImChatRoomMember>>() {
                override fun onSuccess(result: List<ImChatRoomMember>) {
                    handleGuestMembers(members, result)
                }

                override fun onFailed(errorCode: Int) {
                    handleGuestMembers(members, null)
                }

                override fun onException(exception: Throwable?) {
                    handleGuestMembers(members, null)
                }
            })
        }
    }

    fun attachLiveView(view: LiveGroupCallback?) {
        // The old view is dropped before the new one is stored. Passing null detaches the view and
        // also releases firstBuyRoseManager, so a later attach starts without one.
        if (liveView != null) liveView = null

        this.liveView = view

        if (firstBuyRoseManager != null && view == null) {
            firstBuyRoseManager?.clear()
            firstBuyRoseManager?.release()
            firstBuyRoseManager = null
        }
        // initView runs only when a context is already set and the new view is non-null, so
        // attaching before the context is known does no view setup.
        context?.let {
            if (view != null) {
                initView(it, view)
            }
        }
    }

    fun scheduleRefresh(delay: Long) {
        // Clears every pending callback and message on this handler, not only refreshRunnable, so
        // at most one refresh is queued after this call. For example, scheduleRefresh(3000)
        // followed by scheduleRefresh(1000) leaves one refresh, 1000 ms out.
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(refreshRunnable, delay)
    }

    fun fetchRoomBanner(ctx: Context) {
        ApiClient.getInstance().getVideoRoomBannerList().enqueue(object : Callback<VideoBannerModel> {
            override fun onResponse(call: Call<VideoBannerModel>, response: Response<VideoBannerModel>) {
                // Responses that arrive after the context is gone are ignored, but failures are
                // still passed to ApiClient.onFailure.
                if (ctx.isContextValid()) {
                    if (response.isSuccessful) {
                        // A successful response is assumed to have a body. A null body throws
                        // here.
                        liveView?.showRoomBanner(response.body()!!)
                    } else {
                        ApiClient.onResponse(ctx, response)
                    }
                }
            }

            override fun onFailure(call: Call<VideoBannerModel>, t: Throwable) {
                ApiClient.onFailure(ctx, "请求失败", t)
            }
        })
    }

    fun showToastRes(@StringRes resId: Int) {
        ToastUtils.showRes(resId)
    }

    fun fetchRoomNormalMembers() {
        val smallTeam = smallTeamHolder.getSmallTeam()
        val chatRoomId = smallTeam?.chat_room_id
        Logger.d(TAG, "fetchRoomNormalMembers :: chatRoomId = $chatRoomId, mMembersInfoRequestEnd = $mMembersInfoRequestEnd")
        if (getContext().isContextValid() && !StringUtils.isEmpty(chatRoomId) && mMembersInfoRequestEnd) {
            // Online normal members, offset 0, up to 20 entries. Errors pass null, so
            // handleNormalMembers always runs once per request.
            ChatRoomMemberFetcher.fetchMembers(chatRoomId, ChatRoomMemberType.ONLINE_NORMAL.value, 0L, 20L, object : DataCallback<List<ImChatRoomMember>>() {
                override fun onSuccess(param: List<ImChatRoomMember>) {
                    handleNormalMembers(param)
                }

                override fun onFailed(errorCode: Int) {
                    handleNormalMembers(null)
                }

                override fun onException(exception: Throwable?) {
                    handleNormalMembers(null)
                }
            })
        }
    }

    fun showToast(msg: String?) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showText(msg)
    }

    fun fetchSmallTeamRoom(smallTeamId: String?, joinChannel: Boolean, extra1: String?, extra2: String?, recomId: String?, onSuccess: (() -> Unit)? = null) {
        Logger.d(TAG, "fetchSmallTeamRoom :: smallTeamId = $smallTeamId, joinChannel = $joinChannel")
        // With no id, a join attempt reports JOIN_CHAT_ROOM_FAIL and clears the active status. A
        // plain refresh with no id returns with no message.
        if (smallTeamId.isNullOrEmpty()) {
            if (joinChannel) {
                // context must be set before a join, or this throws.
                liveView?.setLoadingText(context!!.getString(R.string.live_group_no_id_loading), true)

                if (LiveGroupStatus.instance.isActive()) LiveGroupStatus.instance.setActive(false)

                Logger.error(TAG, "joinSmallTeamRoom-用户加入聊天室失败，未获取到房间(ID)号")
                reportTeamSensors(false, JoinResult.JOIN_CHAT_ROOM_FAIL)
            }

            return
        }

        if (joinChannel) {
            liveView?.setLoadingText(context!!.getString(R.string.live_group_init_loading), false)
            val isLeader = smallTeamHolder.isLeader()
            Logger.d(TAG, "fetchSmallTeamRoom :: isLeader = $isLeader")
            // Only non-leaders are checked against the cached kick-out record. A kicked member is
            // stopped here before any join request is sent.
            if (!isLeader) {
                val kickoutRoomId = KickoutEvent.getKickedOutWithCache(context, smallTeamId, KickoutEvent.SMALL_TEAM_ROOM)
                if (KickoutEvent.isMeKickedOut(context, kickoutRoomId)) {
                    val wordings = context!!.getString(R.string.live_group_toast_kicked_out)
                    showToast(wordings)
                    liveView?.setLoadingText(wordings, true)

                    val kickoutTime = KickoutEvent.getKickoutTime(context, kickoutRoomId)

                    reportTeamSensors(false, JoinResult.KICKED_OUT)
                    SensorsTracker.instance.trackEvent("kickout_room_checked_yes", SensorsJsonObject.build()
                            .put("kickout_room_type", KickoutEvent.SMALL_TEAM_ROOM)
                            .put("kickout_room_id", smallTeamId)
                            .put("kickout_nim_room_id", kickoutRoomId)
                            .put("kickout_room_time", kickoutTime)
                            .put("kickout_room_check_time", System.currentTimeMillis()))

                    return
                }
            }
        } else {
            liveView?.setLoadingText(null, false)
        }

        // The conversation id is sent only when privateSmallTeam is set. Otherwise null is sent.
        ApiClient.getInstance().joinSmallTeamRoom(smallTeamId, joinChannel, extra1, extra2, privateSmallTeam?.getConversationId()).enqueue(object : ApiCallback<SmallTeam>(getContext()) {
            override fun onIResult(data: SmallTeam?, error: ApiResult?, code: Int): Boolean {
                if (code == ApiCode.SUCCESS_CODE.value) {
                    if (data != null) {
                        data?.setRecom_id(recomId)
                        handleTeamUpdate(data, joinChannel)
                        onSuccess?.invoke()
                        // isMicMuted works as a once-only flag here. The join event is tracked on
                        // the first successful join and not again for this manager.
                        if (joinChannel && !isMicMuted) {
                            trackSmallTeamEvent("", "join", smallTeamHolder.getSmallTeam())
                            isMicMuted = true
                        }
                    } else if (joinChannel) {
                        liveView?.setLoadingText(context!!.getString(R.string.live_group_no_id_loading), true)
                        notifyTeamResult(false, JoinResult.NETWORK_ERROR)
                    } else {
                        ToastUtils.showRes(R.string.live_group_no_id_loading)
                        notifyTeamResult(false, JoinResult.NETWORK_ERROR)
                    }

                    return false
                } else if (joinChannel || error?.code == ApiCode.NETWORK_CODE_200000.value || error?.code == ApiCode.NETWORK_CODE_200001.value) {
                    liveView?.setLoadingText(context!!.getString(
                            R.string.live_group_enter_fail_loading,
                            error?.getError() ?: ""
                    ), true)

                    notifyTeamResult(false, JoinResult.NETWORK_ERROR)

                    return false
                }

                return true
            }
        })
    }

    fun switchSmallTeamMic(type: Int) {
        val smallTeam = smallTeamHolder.getSmallTeam()
        val small_team_id = smallTeam?.small_team_id
        Logger.d(TAG, "switchSmallTeamMic :: small_team_id = $small_team_id, type = $type")
        if (TextUtils.isEmpty(small_team_id)) {
            showToastRes(R.string.live_group_toast_no_id)
            return
        }
        liveView?.setLoadingVisibility(View.VISIBLE)
        ApiClient.getInstance().switchSmallTeamMic(small_team_id, currentMember?.id, type).enqueue(object : ApiCallback<SmallTeam>(getContext()) {
            override fun onIResult(data: SmallTeam?, error: ApiResult?, code: Int): Boolean {

                // The loading indicator is hidden whatever the result code. This callback makes no
                // other change to the team data.
                liveView?.setLoadingVisibility(View.GONE)

                return true
            }
        })
    }
}
