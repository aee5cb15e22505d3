package com.daltavia.ui.live.group.manager

import retrofit2.Response
import retrofit2.Call

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.network.api.ApiClient
import app.media.file.TextUtils2
import app.base.core.common.utils.ActivityStateUtils
import app.core.common.code.ApiCode
import app.core.base.sensors.SensorsTracker
import app.core.base.callback.ApiCallback
import app.core.sdk.im.ImEventCenter
import lib.sdk.core.rtc.role.RtcRole
import app.base.feature.live.group.contract.LiveGroupCallback
import app.core.ui.live.group.room.LiveGroupRoomInfo
import app.core.util.LastTimeStore
import app.core.util.Logger2
import app.track.base.analytics.params.TrackParams
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.group.model.ChallengeDetail
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ExtendInfo

class LiveGroupManager(private var liveView: LiveGroupCallback?, internal var context: Context?, val smallTeamHolder: LiveGroupRoomInfo) {
    private val TAG = LiveGroupManager::class.java.simpleName

    var rtcService: IRtcService? = null
    var firstBuyRoseManager: FirstBuyRoseManager? = null
    var challengeDetail: ChallengeDetail? = null
    var storedValue: Int? = null
    private var currentMember: CurrentMember? = null

    /**
     * 该房间是否活跃着
     */
    var isRoomActive: Boolean = true

    private var isSpeakerMuted = false

    fun reportTeamSensors(minutes: Boolean, trackParams: TrackParams?) {
        SensorsTracker.trackSmallTeam(
            smallTeamHolder.smallTeam?.sensorsRoomModel,
            smallTeamHolder.smallTeam?.small_team_id,
            smallTeamHolder.smallTeam?.expId,
            smallTeamHolder.smallTeam?.recom_id,
            minutes = minutes,
            trackParam = trackParams?.fetchTrackParam()
        )
    }

    fun fetchRoomGuestMembers(chatRoomMembers: List<ImChatRoomMember>?, guestMembers: List<ImChatRoomMember>?) {
        Logger2.d(TAG, "fetchRoomGuestMembers :: onResult :: list size = ${guestMembers?.size}")
        val combineList = ArrayList<ImChatRoomMember>()
        if (!chatRoomMembers.isNullOrEmpty()) {
            combineList.addAll(chatRoomMembers)
        }
        if (!guestMembers.isNullOrEmpty()) {
            combineList.addAll(guestMembers)
        }

        val ids = ArrayList<String>()
        if (combineList.isNotEmpty()) {
            if (combineList.size > 1) {
                // Chat room members and guests are merged and then ordered by enter time, so the
                // id order follows entry order and not the source list.
                combineList.sortWith(MemberEnterTimeComparator())
            }

            // Members without an account are skipped; duplicate accounts from the two lists are
            // all kept.
            combineList.forEach { it.account?.let { ids.add(it) } }
        }

        // Ids already present in the team's live list are removed, so only guests who are not yet
        // live get loaded.
        if (ids.isNotEmpty()) {
            smallTeamHolder.smallTeam?.lives?.forEach {
                it.member?.id?.let { id -> ids.remove(id) }
            }
        }

        Logger2.d(TAG, "fetchRoomGuestMembers :: onResult :: ids size = ${ids.size}")

        loadGuestMembers(null, ids) { members ->
            isRtcJoined = true
            // 当前页面已经处于不可用状态（被销毁）
            if (!ActivityStateUtils.checkRomeActivityDestroy(getCurrentContext())) {
                return@loadGuestMembers
            }
            val membersNew = members ?: ArrayList<STLiveMember>()
            // Members already live in the team go first, and the loaded guests follow them, so
            // existing entries keep the front of the list.
            if (smallTeamHolder.smallTeam?.lives.isNullOrEmpty().not()) {
                membersNew.addAll(0, smallTeamHolder.smallTeam?.lives ?: ArrayList<STLiveMember>())
            }
            smallTeamHolder.smallTeam?.parseMembersInfo(membersNew)
            liveView?.notifyMemberListChanged(isSpeakerMuted)
            // 嘉宾加入完成
            guestJoinEnd()
            // The sort on look status runs only on the first callback that sees the flag false,
            // because the flag is set right after it.
            if (!isSpeakerMuted) {
                sortMembersOnLookStatus(smallTeamHolder.smallTeam)
                isSpeakerMuted = true
            }
        }
    }

    fun unregisterRtcEventHandler() {
        rtcService?.unRegisterEventHandler(rtcEventHandler)
    }

    fun registerObservers() {
        ImEventCenter.registerCallbackListener(callbackListener)
        ImEventCenter.registerCallback(callback)
        ImEventCenter.registerOnlineObserver(onlineObserver)
        ImEventCenter.registerKickOutObserver(kickOutObserver)
    }

    fun getCurrentContext(): Context? {
        val view = liveView
        if (view is Activity) {
            return view
        }
        return context
    }

    fun updateRtcRole() {
        val smallTeam = smallTeamHolder.smallTeam
        val config = VideoEncoderConfig.fromServerBean(smallTeam?.rtc_server)
        // A user who is not found in the team, or a null current member, is treated as audience:
        // music stops and the push url is cleared.
        if (smallTeam?.getSTLiveMemberWithId(currentMember?.id) == null) {
            // 不在当前小队中
            rtcService?.changeRole(RtcRole.AUDIENCE, config)
            rtcService?.stopMusic()
            smallTeamHolder.smallTeam?.push_url = ""
        } else {
            // A non-empty push url means this user presents; a member without one joins as a mic
            // speaker.
            val role = if (!TextUtils.isEmpty(smallTeam.push_url)) RtcRole.PRESENT else RtcRole.MIC_SPEAKER
            rtcService?.changeRole(role, config)
            val canSpeak = smallTeam.can_speak
            // A null can_speak list means nobody is muted; a list that lacks this user's id mutes
            // the local audio.
            if (canSpeak != null && !canSpeak.contains(currentMember!!.id)) {
                // 被禁言
                rtcService?.muteLocalAudioStream(true)
            }
        }

        smallTeam?.let { rtcService?.setVideoCompositingLayout(it.getSTLiveMemberUids()) }
    }

    fun getFileName(url: String?, flag: String?): String {
        Logger2.d(TAG, "getFileName :: url = $url, id = $flag")
        var name: String = if (flag.isNullOrEmpty()) {
            "small_team_bg.jpg"
        } else {
            "$flag.jpg"
        }

        if (!url.isNullOrEmpty()) {
            // The .png suffix is tried only when no .jpg is found after index 0. Example:
            // ".../img/abc.png?x" gives "abc.jpg", since the saved name always ends in .jpg.
            var lastIndex = url.lastIndexOf(".jpg", ignoreCase = true)
            if (lastIndex <= 0) {
                lastIndex = url.lastIndexOf(".png", ignoreCase = true)
            }
            Logger2.d(TAG, "getFileName :: lastIndex = $lastIndex")
            if (lastIndex > 0) {
                val subUrl = url.substring(0, lastIndex)
                Logger2.d(TAG, "getFileName :: subUrl = $subUrl")
                // A path that ends in a slash has no base name, so the name built from the flag is
                // kept.
                if (!subUrl.endsWith("/", ignoreCase = true)) {
                    val index = subUrl.lastIndexOf("/", ignoreCase = true)
                    Logger2.d(TAG, "getFileName :: index = $index")
                    if (index >= 0 && index + 1 < subUrl.length) {
                        name = "${subUrl.substring(index + 1, subUrl.length)}.jpg"
                    }
                }
            }
        }
        Logger2.d(TAG, "getFileName :: final name = $name")
        return name
    }

    fun getNoticeRemainingMinutes(): Int {
        val lastNoticeTimeProp = "_last_notice_time"
        // The key is the team id plus a suffix, so each team keeps its own last notice time; a
        // null id still yields a key that starts with "null".
        val prop = LastTimeStore.getLong(context, smallTeamHolder.smallTeam?.small_team_id + lastNoticeTimeProp)
        val currentTime = System.currentTimeMillis()
        var remainingMinute = 0
        // When no time has been stored for this team, the stored value is expected to be small, so
        // the difference is at least an hour and the result stays 0.
        val aboutMSeconds = currentTime - prop

        // 上一次通知时间少于一小时的话，就算出剩余再通知的时间（分钟）
        if (aboutMSeconds < 60 * 60 * 1000L) {
            val minute = 60
            // Worked example: a notice stored 15 minutes ago leaves 3,600,000 - 900,000 =
            // 2,700,000 ms, which divided by 1000 and then by 60 gives 45 minutes; integer
            // division drops any partial minute.
            val about = (60 * 60 * 1000L - aboutMSeconds) / 1000 / minute
            remainingMinute = about.toInt()
        }
        return remainingMinute
    }


    fun buildExtendInfoMap(extend: ExtendInfo?): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        extend?.let {
            if (!TextUtils.isEmpty(it.account)) {
                map["account"] = it.account
            }
            if (!TextUtils.isEmpty(it.nickname)) {
                map["nickname"] = it.nickname
            }
            if (!TextUtils.isEmpty(it.avatar)) {
                map["avatar"] = it.avatar
            }
            if (it.sex > 0) {
                map["sex"] = it.sex
            }

            if (!TextUtils.isEmpty(it.type)) {
                map["type"] = it.type
            }

            map["is_admin"] = it.is_admin
            if (it.brand != null) {
                map["brand"] = g.q.c.f_2().t(it.brand)
            }
            if (!TextUtils.isEmpty(it.role)) {
                map["role"] = it.role
            }
            if (it.noble != null) {
                map["noble"] = it.noble
            }
            if (it.medal_list != null) {
                map["medal_list"] = it.medal_list
            }
            if (it.extend_brand != null) {
                map["extend_brand"] = it.extend_brand
            }
            if (it.extend_brand_v2 != null) {
                map["extend_brand_v2"] = it.extend_brand_v2
            }
            if (it.gravity_level > 0) {
                map["gravity_level"] = it.gravity_level
            }
        }

        return map
    }

    fun postTeamStatus(room_id: String?, status: String, smallTeam: SmallTeam?) {
        // KTV and music modes are reported as room type 9; every other mode is reported as 10.
        val roomType = if (smallTeam?.checkMode(SmallTeam.KTV_MODE) == true
            || smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true
        ) {
            9 // K 歌房状态
        } else {
            10 // 普通房状态
        }
        ApiClient.getService().reportSmallTeamStatus(smallTeam?.small_team_id, room_id, status, smallTeam?.recom_id, roomType, smallTeam?.member?.id, "").f(object : u.d<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful()) {
                    // The team's session_id is replaced only when the response succeeded and
                    // carries a non-empty id; failures are ignored.
                    if (TextUtils2.isEmptyText(response.body()?.session_id).not()) {
                        response.body()?.session_id?.let { smallTeamHolder.smallTeam?.session_id = it }
                    }
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
            }
        })
    }

    fun fillOnlineStatus(team: SmallTeam, onDone: (SmallTeam) -> Unit) {
        // With no live members there is nothing to query, so the callback runs straight away with
        // the team unchanged.
        if (team.lives.isNullOrEmpty()) {
            onDone(team)
            return
        }
        val ids = ArrayList<String>().apply {
            team.lives?.forEach {
                it.member?.id?.let { id -> add(id) }
            }
        }
        ApiClient.getService().getSmallTeamMembers(team.small_team_id, "online", ids, 1).f(object : ApiCallback<ArrayList<STLiveMember>?>(context) {
            override fun onIResult(dataList: ArrayList<STLiveMember>?, result: ApiResult?, code: Int): Boolean {
                // Only live members matched by id get their member object replaced; on any other
                // code the team is returned as it was.
                if (code == ApiCode.SUCCESS_CODE.value && dataList != null) {
                    dataList.forEach { online ->
                        team.lives?.find {
                            it.member?.id == online.member?.id
                        }?.member = online.member
                    }
                }
                // onDone is called on every result path this callback handles, so callers can
                // continue even when the query fails.
                onDone(team)
                return true
            }
        })
    }
}
