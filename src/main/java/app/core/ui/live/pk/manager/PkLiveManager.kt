package app.core.ui.live.pk.manager

import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.core.common.api.ApiResult
import com.daltavia.model.net.RankingListModel
import com.daltavia.ui.live.pk_live.bean.PkLiveManagerModel
import com.daltavia.ui.live.pk_live.bean.PkLiveRankScore
import com.daltavia.ui.live.pk_live.bean.PkLiveRecord
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveRoomAudienceList
import com.daltavia.ui.live.pk_live.bean.PkLiveTimeModel
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.me.bean.V2Member
import lib.common.module.live.pk.api.PkLiveApi
import app.live.pkrtc.PkRoomApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The PK rooms' requests: seats and mics, managers, invites and PK rounds, ranks and gifts. Each
 * call answers on the main thread through its callback; a failed call shows the server's message
 * (when a [context] is known) and answers null or false where the callback takes a result.
 */
class PkLiveManager @JvmOverloads constructor(private val context: Context? = null) {

    private val api: PkLiveApi get() = ApiFactory.create(PkLiveApi::class.java)

    /** Enqueues [call]: [onResult] gets the body of a successful response, else null. */
    private fun <T> Call<T>.answer(onResult: (T?) -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    onResult(response.body())
                } else {
                    if (context != null) ApiClient.handleErrorResponse(context, response)
                    onResult(null)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (context != null) ApiClient.handleFailure(context, "请求失败", t)
                onResult(null)
            }
        })
    }

    /** Enqueues [call]: [onDone] gets whether the server accepted it. */
    private fun <T> Call<T>.succeed(onDone: (Boolean) -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (!response.isSuccessful && context != null) ApiClient.handleErrorResponse(context, response)
                onDone(response.isSuccessful)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (context != null) ApiClient.handleFailure(context, "请求失败", t)
                onDone(false)
            }
        })
    }

    // ---- members and seats ------------------------------------------------------------------

    /** The members who may take over as presenter; [onFail] runs when there is no answer. */
    fun requestMembers(roomId: String?, liveId: String?, onResult: (PkLiveManagerModel?) -> Unit, onFail: () -> Unit) {
        api.getPresenterCandidates(roomId, liveId).answer { if (it != null) onResult(it) else onFail() }
    }

    fun changePresenter(roomId: String?, liveId: String?, memberId: String?, onSuccess: () -> Unit, onFail: () -> Unit) {
        api.changePresenter(roomId, liveId, memberId).succeed { if (it) onSuccess() else onFail() }
    }

    /** Invites [memberIds] onto the [micType] ("video" or "audio") seats; [free] waives the fee. */
    fun inviteMembers(memberIds: List<String>, roomId: String?, liveId: String?, free: Boolean, micType: String?, onDone: (Boolean) -> Unit) {
        api.inviteMembers(roomId, liveId, memberIds, free, micType).succeed(onDone)
    }

    fun inviteUsers(memberIds: List<String>, roomId: String?, liveId: String?, free: Boolean, micType: String?, onDone: (Boolean) -> Unit) =
        inviteMembers(memberIds, roomId, liveId, free, micType, onDone)

    /** Answers guest [memberId]'s request to open their mic: [agree] 1 lets them, 0 refuses. */
    fun replyOpenMic(memberId: String?, roomId: String?, liveId: String?, agree: Int, onDone: (Boolean) -> Unit) {
        api.replyOpenMic(roomId, liveId, memberId, agree).succeed(onDone)
    }

    /** Closes [memberId]'s mic; [onSuccess] runs once the server has done it. */
    fun forceCloseMic(liveId: String?, memberId: String?, onSuccess: () -> Unit) {
        api.forceCloseMic(liveId, memberId).succeed { if (it) onSuccess() }
    }

    /** [state] 1 closes every guest's mic, 2 opens them again; [onSuccess] runs when done. */
    fun changeAllMicState(roomId: String?, scene: String?, liveId: String?, state: Int, onSuccess: () -> Unit) {
        api.changeAllMicState(roomId, scene, liveId, state).succeed { if (it) onSuccess() }
    }

    fun changeRoomMode(liveId: String?, roomId: String?, onSuccess: (PkLiveRoom?) -> Unit, onFail: () -> Unit) {
        api.changeRoomMode(roomId, liveId).answer { if (it != null) onSuccess(it) else onFail() }
    }

    // ---- room management --------------------------------------------------------------------

    fun fetchManagerList(roomId: String?, mode: String?, onResult: (PkLiveManagerModel?) -> Unit, onFail: () -> Unit) {
        api.getManagers(roomId, mode).answer { if (it != null) onResult(it) else onFail() }
    }

    /** [op] 1 makes [memberId] a manager, -1 takes it back. */
    fun updateManager(roomId: String?, mode: String?, op: Int, memberId: String?, onDone: (Boolean) -> Unit) {
        api.updateManager(roomId, mode, op, memberId).succeed(onDone)
    }

    /** [op] 1 makes [memberId] a manager of the room, anything else takes it back. */
    fun setRole(roomId: String?, mode: String?, op: Int, memberId: String?, onDone: (Boolean) -> Unit) =
        updateManager(roomId, mode, if (op == 1) 1 else -1, memberId, onDone)

    /** Whether [memberId] is muted in the room (the server answers an error when not). */
    fun fetchGagStatus(roomId: String?, memberId: String?, onResult: (Boolean) -> Unit) {
        api.getGagStatus(roomId, memberId).answer { onResult(it != null) }
    }

    fun tempMute(roomId: String?, chatRoomId: String?, muteTime: Int, onDone: (Boolean) -> Unit) {
        api.tempMute(roomId, chatRoomId, muteTime).succeed(onDone)
    }

    /** Puts [memberId] out of the room; [onSuccess] runs when the server has done it. */
    fun kickout(memberId: String?, onSuccess: () -> Unit) {
        api.kickout(memberId).succeed { if (it) onSuccess() }
    }

    /** Takes [memberId] off their seat in [room]; [onSuccess] runs when the server has done it. */
    fun requestOffMic(room: PkLiveRoom?, memberId: String?, onSuccess: () -> Unit) {
        ApiFactory.create(PkRoomApi::class.java).leaveMic(room?.room_id, room?.live_id, memberId).succeed { if (it) onSuccess() }
    }

    fun clearContribution(liveId: String?, roomId: String?) {
        api.clearContribution(liveId, roomId).succeed { }
    }

    // ---- PK rounds --------------------------------------------------------------------------

    /** The PK lengths the presenter may choose and the current one. */
    fun fetchPkTime(onResult: (PkLiveTimeModel?) -> Unit) {
        api.getPkTime().answer(onResult)
    }

    fun setPkTime(seconds: Int, onSuccess: () -> Unit) {
        api.setPkTime(seconds).succeed { if (it) onSuccess() }
    }

    /** Invites [targetId] to a PK with the room's live; [onSuccess] runs once it is sent. */
    fun sendInvite(room: PkLiveRoom?, targetId: String?, source: Int, onSuccess: () -> Unit) {
        api.sendInvite(room?.live_id, targetId, source).succeed { if (it) onSuccess() }
    }

    /** Invites the [index]th presenter of the server's random list. */
    fun requestPkInvite(room: PkLiveRoom?, index: Int, onSuccess: () -> Unit) {
        api.randomInvite(room?.live_id, index).succeed { if (it) onSuccess() }
    }

    /** Answers a PK invite: [answer] 0 accepts, 1 declines, 2 lets it lapse. */
    @JvmOverloads
    fun respondInvite(room: PkLiveRoom?, answer: Int, onResult: (PkLiveRoom?) -> Unit = {}) {
        api.respondInvite(room?.live_id, room?.room_id, answer).answer(onResult)
    }

    fun inviteChallenge(room: PkLiveRoom?, targetId: String?, type: Int, onSuccess: () -> Unit) {
        api.inviteChallenge(room?.live_id, targetId, type).succeed { if (it) onSuccess() }
    }

    fun startChallenge(liveId: String?, targetId: String?, type: Int) {
        api.startChallenge(liveId, targetId, type).succeed { }
    }

    fun startPkScore(liveId: String?, targetId: String?, type: Int) {
        api.startPkScore(liveId, targetId, type).succeed { }
    }

    fun exitPk(liveId: String?, targetId: String?, type: Int) {
        api.exitPk(liveId, targetId, type).succeed { }
    }

    /** Whether a PK is running, with its status and end time (seconds). */
    /** The current PK's status (scores, time), null when the request failed. */
    fun fetchPkStatus(onResult: (PkLiveStatus?) -> Unit) {
        api.getPkStatus().answer(onResult)
    }

    fun queryPkState(onResult: (Boolean, Int, Long) -> Unit) {
        api.getPkStatus().answer { status ->
            val running = status != null && status.status != PK_STOPPED
            onResult(running, status?.status ?: PK_STOPPED, status?.end_ts ?: 0L)
        }
    }

    /** Whether the presenter's room is on the hot list now. */
    fun queryHotState(onResult: (Boolean) -> Unit) {
        api.getHotState().answer { onResult(it != null) }
    }

    fun getPkRecordList(onResult: (List<PkLiveRecord>?) -> Unit) {
        api.getPkRecords().answer(onResult)
    }

    // ---- ranks, gifts and banners -----------------------------------------------------------

    fun fetchAudienceList(room: PkLiveRoom?, onResult: (PkLiveRoomAudienceList?) -> Unit) {
        api.getAudiences(room?.room_id, room?.live_id).answer(onResult)
    }

    /** [rankType] 0: this PK's contributions, 1: the week's. */
    fun fetchContributionList(room: PkLiveRoom?, targetId: String?, rankType: Int, onResult: (PkLiveRoomAudienceList?) -> Unit) {
        api.getContributions(room?.room_id, targetId, rankType).answer(onResult)
    }

    /** [memberIds] comma separated. */
    fun fetchRankScores(memberIds: String?, onResult: (List<PkLiveRankScore>?) -> Unit) {
        api.getRankScores(memberIds).answer(onResult)
    }

    fun getRankingList(memberId: String?, mode: String?, onResult: (RankingListModel?) -> Unit) {
        api.getRanking(memberId, mode).answer(onResult)
    }

    fun requestRanking(memberId: String?, mode: String?, onResult: (RankingListModel?) -> Unit) =
        getRankingList(memberId, mode, onResult)

    fun fetchRoomBanner(roomId: String?, liveType: String?, onResult: (VideoBannerModel?) -> Unit) {
        api.getRoomBanner(roomId, liveType).answer(onResult)
    }

    /** Sends one [gift] to [nowMember] in [pkLiveRoom]; [onSuccess] runs when it was given. */
    fun sendGift(context: Context?, pkLiveRoom: PkLiveRoom?, nowMember: V2Member?, gift: Gift?, onSuccess: () -> Unit) {
        if (gift == null || nowMember?.id.isNullOrEmpty()) return
        api.sendGift(pkLiveRoom?.room_id, pkLiveRoom?.live_id, nowMember?.id, gift.gift_id, 1).succeed { if (it) onSuccess() }
    }

    companion object {
        /** PK status: no PK running. */
        const val PK_STOPPED = 0

        @JvmStatic fun getInstance(): PkLiveManager = PkLiveManager()
        @JvmStatic fun instance(): PkLiveManager = PkLiveManager()
    }
}
