/*
 * Holds the live state of one group room and merges each new SmallTeam snapshot into the previous
 * one, so that fields the new snapshot leaves empty or unset keep their earlier values. Assigning
 * smallTeam first checks the room id, then calls dotViewTime, which reports the elapsed
 * "group_chat" time when the ids from getSTLiveMemberIds() change, and only then merges.
 * saveBelovedGrade stores the current member's grade from the lives list. sensorsStat reads that
 * grade once through getBelovedGrade, which clears it back to 0.
 */
package com.daltavia.ui.live.group.model

import app.di.PopupGuard
import app.core.live.group.room.contract.LiveGroupRoomInfo
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.LiveGroupActivity

class SmallTeamImpl : LiveGroupRoomInfo {
    private val TAG = LiveGroupActivity::class.java.simpleName
    /**
     * Starts as "", so the first snapshot always counts as a change, including a null snapshot,
     * whose id string is null.
     */
    private var liveIds: String? = ""
    /**
     * Defaults to APPLY_MIC (1); CANCEL_APPLY_MIC is 0.
     */
    override var applyStatus: Int = APPLY_MIC
    /**
     * Resolved once at construction; used to find this user's entry in lives and to decide the
     * seat status sent with the event.
     */
    private val currentMember = ExtCurrentMember.mine(PopupGuard.appContext)
    private var micMembersMap: LinkedHashMap<String, STLiveMember> = linkedMapOf()
    private var unmicMembersMap: LinkedHashMap<String, STLiveMember> = linkedMapOf()
    private var isLeader: Boolean = false
    /**
     * Holds at most one pending grade; getBelovedGrade clears it to 0 after each read.
     */
    private var like_grade: Int? = 0

    override var redPacketMsg: SmallTeamRedPacketMsg? = null
    override var titleMsg: SmallTeamTitleMsg? = null
    /**
     * A null argument only reads the flag. A non-null argument overwrites it until the next
     * smallTeam assignment recomputes it.
     */
    override fun isLeader(leader: Boolean?): Boolean {
        leader?.let { isLeader = it }
        return isLeader
    }

    companion object {
        val CANCEL_APPLY_MIC = 0
        val APPLY_MIC = 1
    }

    override var smallTeam: SmallTeam? = null
        set(smallTee) {
            // Once a snapshot with a non-empty id is held, any snapshot with a different id, null
            // included, is dropped whole, with no tracking and no merge.
            if (!TextUtils2.isEmpty(field?.small_team_id) && field?.small_team_id != smallTee?.small_team_id) {
                //厅切换了
                return
            }
            // Runs before field changes, so sensorsStat reports the previous snapshot's id, role
            // and seat status.
            dotViewTime(smallTee)
            // Each local starts from the previous snapshot and is replaced below only when the new
            // snapshot carries a usable value.
            var mSlogan: String? = field?.slogan
            var mToken: String? = field?.access_token
            var mStreamUrl: String? = field?.push_url//音视频流地址
            var mHelPIconTextViewRole: String? = field?.role //角色
            var mHelPIconTextViewRequestCount: Int = field?.request_count ?: 0
            var showEffect: Boolean = field?.show_effect ?: false
            var ktv = field?.ktv
            var music: Song? = field?.music
            var title = field?.title
            var desc = field?.desc
            var share_icon_url = field?.icon_url
            var share_link_url = field?.link_url
            var chakra_bubble = field?.chakra_bubble
            var trumpTaskShow = field?.trump_task_show ?: false
            var team_role = field?.team_role
            var ksong_apply = field?.ksong_apply
            var karaoke_match = field?.karaoke_match
            var karaoke_match_config = field?.karaoke_match_config
            var rank = field?.rank
            var can_self_apply = field?.self_apply
            // The old member maps are carried over at the end, so parseMembersInfo fills the
            // existing maps rather than the new snapshot's own.
            val cacheMicMembersMap = field?.micMembersMap
            val cacheUnmicMembersMap = field?.unmicMembersMap
            // rtc_server and share_to are copied straight onto the incoming object; share_to only
            // when the old value is above 0.
            smallTee?.let { new ->
                if (new.rtc_server == null && field?.rtc_server != null) {
                    new.rtc_server = field?.rtc_server
                }
                if ((field?.share_to ?: 0) > 0) {
                    new.share_to = field?.share_to ?: 0
                }
            }
            smallTee?.let {
                if (!TextUtils2.isEmpty(it.slogan)) {
                    mSlogan = it.slogan
                }
                if (!TextUtils2.isEmpty(it.access_token)) {
                    mToken = it.access_token
                }
                if (!TextUtils2.isEmpty(it.push_url)) {
                    mStreamUrl = it.push_url
                }
                if (!TextUtils2.isEmpty(it.role)) {
                    mHelPIconTextViewRole = it.role
                }
                // A count of 0 is not applied: for example, old 3 and new 0 keep 3.
                if (it.request_count > 0) {
                    mHelPIconTextViewRequestCount = it.request_count
                }
                // Only true overrides, so once show_effect or trump_task_show is true, a later
                // false does not clear it.
                if (it.show_effect) {
                    showEffect = true
                }
                // Taken whenever the room is not in KTV mode, even if null, which clears it. In
                // KTV mode a null ktv keeps the old one; music below follows the same rule.
                if (!it.checkMode(SmallTeam.KTV_MODE) || it.ktv != null) {
                    ktv = it.ktv
                }
                if (!it.checkMode(SmallTeam.MUSIC_MODE) || it.music != null) {
                    music = it.music
                }
                if (!TextUtils2.isEmpty(it.title)) {
                    title = it.title
                }
                if (!TextUtils2.isEmpty(it.desc)) {
                    desc = it.desc
                }
                if (!TextUtils2.isEmpty(it.icon_url)) {
                    share_icon_url = it.icon_url
                }
                if (!TextUtils2.isEmpty(it.link_url)) {
                    share_link_url = it.link_url
                }
                if (!TextUtils2.isEmpty(it.chakra_bubble)) {
                    chakra_bubble = it.chakra_bubble
                }
                // Only the value 1 replaces the old value.
                if (it.ksong_apply == 1) {
                    ksong_apply = it.ksong_apply
                }
                if (it.trump_task_show) {
                    trumpTaskShow = true
                }
                if (!TextUtils2.isEmpty(it.team_role)) {
                    team_role = it.team_role
                }
                // A non-null new value wins; null keeps the old one.
                karaoke_match = it.karaoke_match ?: karaoke_match
                karaoke_match_config = it.karaoke_match_config ?: karaoke_match_config
                rank = it.rank ?: rank
                can_self_apply = it.self_apply ?: can_self_apply
                // Here the old value wins: a non-empty session_id or recom_id overwrites the new
                // snapshot's.
                if (!TextUtils2.isEmpty(field?.session_id)) {
                    smallTee?.session_id = field?.session_id
                }
                if (!TextUtils2.isEmpty(field?.recom_id)) {
                    smallTee?.recom_id = field?.recom_id
                }
                if (it.rtc_server == null && field?.rtc_server != null) {
                    it.rtc_server = field?.rtc_server
                }
            }
            // The merged values are written onto the caller's object itself.
            field = smallTee
            field?.slogan = mSlogan
            field?.access_token = mToken
            field?.push_url = mStreamUrl
            field?.role = mHelPIconTextViewRole
            field?.request_count = mHelPIconTextViewRequestCount
            field?.show_effect = showEffect
            field?.ktv = ktv
            field?.music = music
            field?.title = title
            field?.desc = desc
            field?.icon_url = share_icon_url
            field?.link_url = share_link_url
            field?.chakra_bubble = chakra_bubble
            // Recomputed after role is written, and false when a null snapshot is stored. It
            // overrides any earlier isLeader(...) call.
            isLeader = field?.checkRole(SmallTeam.LEADER) ?: false
            field?.trump_task_show = trumpTaskShow
            field?.team_role = team_role
            field?.ksong_apply = ksong_apply
            field?.karaoke_match = karaoke_match
            field?.karaoke_match_config = karaoke_match_config
            field?.rank = rank
            field?.self_apply = can_self_apply
            field?.rtc_server = smallTee?.rtc_server
            field?.micMembersMap = cacheMicMembersMap ?: linkedMapOf()
            field?.unmicMembersMap = cacheUnmicMembersMap ?: linkedMapOf()
            // Runs last, because the member parsing needs the carried-over maps set just above.
            field?.parseMembersInfo(field?.lives, 1)
        }

    private fun dotViewTime(new: SmallTeam?) {
        // Comparing the list's string form means the same ids in a different order also count as a
        // change.
        val new_livIds = new?.getSTLiveMemberIds()?.toString()
        if (liveIds != new_livIds) {
            val sensorsTracker = SensorsTracker.trackerInstance
            // Read before the reset so the elapsed time is not lost; the tracker then starts
            // timing the new round.
            val time: Int = sensorsTracker.getTrackTime("group_chat")
            //记录本轮上麦成员的id
            liveIds = new_livIds
            sensorsTracker.resetTrackTime("group_chat")
            sensorsStat(time)
        }
    }

    /**
     * Scans all lives, so the last match wins. With no match, the previous grade stays; a missing
     * brand chain stores null.
     */
    override fun saveBelovedGrade() {
        smallTeam?.lives?.forEach { stLiveMember ->
            if (stLiveMember.member?.id == currentMember?.id) {
                like_grade = stLiveMember.member?.brand?.lr?.r
            }
        }
    }

    /**
     * 重置like
     */
    fun resetBelovedGrade() {
        like_grade = 0
    }

    /**
     * 埋点
     * GroupChat
     */
    fun sensorsStat(useTime: Int) {
        // Only reports when useTime exceeds 500 and a snapshot is held; a value of exactly 500
        // sends nothing, and the grade is then not consumed.
        if (useTime > 500 && smallTeam != null) {
            val sensorsTracker = SensorsTracker.trackerInstance
            sensorsTracker.trackEvent(
                "group_chat", SensorsModel.build()
                    .group_sub_type(smallTeam?.getSensorsRoomModel())
                    .small_team_ID(smallTeam?.small_team_id)
                    .recom_id(smallTeam?.recom_id)
                    .title("小队直播间")
                    .small_team_seat_status(
                        if (smallTeam?.getSTLiveMemberWithId(currentMember.id) != null)
                            "on_seat" else "off_seat"
                    )
                    .groupchat_user_role_in_room(smallTeam?.role)
                    .beloved_grade(getBelovedGrade())
                    .group_chat_duration(useTime)
            )
        }
    }


    /**
     * Reads and clears in one step, so each saved grade is reported at most once.
     */
    private fun getBelovedGrade(): Int? {
        val lr = like_grade
        resetBelovedGrade()
        return lr
    }
}
