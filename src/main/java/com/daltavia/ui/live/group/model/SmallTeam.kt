/*
 * Holds the state of a small team room as a bean and keeps two insertion-ordered maps that split
 * its live members into on-mic and off-mic guests. parseMembersInfo is the only method that
 * rebuilds those maps from a member list, and at its end it rewrites lives from the on-mic map.
 * The index, id and uid lookups, getMembersList and the pay-event role therefore all read whatever
 * the latest parse left. getOnOrOffMicMember instead compares this object with a newer one through
 * can_speak and lives to find the one member whose mic state changed. The other methods compare a
 * field with a constant or take the first non-null of two member cards, and each is wrapped in
 * paired AppMethodBeat i/o calls, with o also called before every early return.
 */
package com.daltavia.ui.live.group.model

import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.common.bean.member.RtcServerBean
import com.daltavia.ui.me.bean.V2Member
import app.core.base.utils.text.StringUtils
import app.core.common.log.Logger3
import app.core.common.model.bean.BaseBean

class SmallTeam : BaseBean {

    constructor() : super() {
        AppMethodBeat.i(276176)
        AppMethodBeat.o(276176)
    }

    /**
     * The string constants are compared against fields elsewhere in this class: the mode values
     * against mode in getSensorsRoomModel, FREE_STATUS against status in isLiving, and the leader
     * values against leader_cupid through checkLeaderRole; LEADER_COMMON_ROLE and COMMON hold the
     * same text.
     */
    companion object {
        private const val serialVersionUID = 1L

        val JOIN = 1
        val FREE_STATUS = "free"
        val PROCESSING_STATUS = "processing"
        val JOINING = 2
        val JOINED = 3
        //[team_role]成员角色
        val LEADER = "leader"
        val SUB_LEADER = "manager"
        val COMMON = "common"
        val AUDIENCE = "audience"
        //[mode]小队模式
        val DEFAULT_MODE = "default"//默认
        val KTV_MODE = "ktv"
        val MUSIC_MODE = "music"
        //[leader_cupid]团长成员角色
        val LEADER_COMMON_ROLE = "common"//普通成员
        val LEADER_CUPID_ROLE = "cupid"//丘比特
        val TRUMP_TEAM = "trump"
    }

    var small_team_id: String? = ""
    var nickname: String? = ""
    var slogan: String? = ""
    var avatar_url: String? = ""
    var background_url: String? = ""
    var statusbar_color: String? = ""
    var title_theme: String? = null
    var can_speak: Array<String>? = null
    var join_status: Int = JOIN
    var request_count: Int = 0
    var m_type = 0
    var share_to = 0
    var channel_id: String? = ""
    var access_token: String? = ""
    var push_url: String? = ""
    var pull_url: String? = ""
    /**
     * An empty or null status is not FREE_STATUS, so isLiving returns true until status is set to
     * "free".
     */
    var status: String? = ""
    var mode: String? = null
    var chat_room_id: String? = ""
    var small_team_request_id: String? = null
    var team_role: String? = null
    var manager_permissions: ArrayList<String>? = null
    var member_count = 0
    var role: String? = ""
    var show_effect: Boolean = false
    var is_my_small_team = false
    var link_url: String? = null
    val err: String = ""
    var music: Song? = null
    var ktv: SmallTeamKTV? = null
    var karaoke_match: KaraokeMatch? = null
    var location: SmallTeamLocation? = null
    var icon_url: String? = null
    var desc: String? = null
    var rtc_server: RtcServerBean? = null
    var karaoke_match_config: KaraokeMatchConfig? = null
    var leader_cupid: String? = null
    var self_apply: Int? = null
    var recom_id: String? = null
    var session_id: String? = null
    var requested: Boolean = false
    var challenge_detail: ChallengeDetail? = null
    var challenge_gift_detail: String? = null
    var ksong_apply: Int? = 0
    var chakra_bubble: String? = null
    var rank: SmallTeamRankChanged? = null
    var tag_id: String? = null
    var expId: String? = null
    var welcome_notice: String? = null
    var live_member_count: Int = 0
    /**
     * 小队语音派对成员
     */
    val small_team_members: List<STLiveMember>? = null
    /**
     * 小队语音派对【上麦】嘉宾列表
     */
    var lives: ArrayList<STLiveMember>? = null
    /**
     * 小队语音派对【上麦】嘉宾列表
     */
    var micMembersMap: LinkedHashMap<String, STLiveMember> = LinkedHashMap()
        set(value) {
            AppMethodBeat.i(276197)
            // Assigning a new map does not touch lives; only parseMembersInfo copies this map back
            // into lives.
            field = value
            AppMethodBeat.o(276197)
        }
    /**
     * 小队语音派对【下麦】嘉宾列表
     */
    var unmicMembersMap: LinkedHashMap<String, STLiveMember> = LinkedHashMap()
        set(value) {
            AppMethodBeat.i(276198)
            // The type 1 branch of parseMembersInfo replaces this map with a merged one instead of
            // changing it in place, so a reference taken earlier keeps the old contents.
            field = value
            AppMethodBeat.o(276198)
        }
    val member: V2Member? = null
    /**
     * getSensorsRole and getSmallTeamCardUser read this card first and fall back to
     * small_teams_member only when this card, or its role or member, is null.
     */
    var small_teams_live_member //语音派对业务用户卡片
            : STLiveMember? = null
    val small_teams_member: STLiveMember? = null //语音派对业务用户卡片

    var title: String? = null
    var trump_task_show: Boolean = false

    /**
     * 判断团长角色的属于哪种类型
     */
    fun checkLeaderRole(role: String): Boolean {
        AppMethodBeat.i(276177)
        // A null leader_cupid never equals the non-null argument, so the check is then false.
        val checkSuc = role == leader_cupid
        AppMethodBeat.o(276177)
        return checkSuc
    }

    fun checkMode(mode: String): Boolean {
        AppMethodBeat.i(276178)
        val checkSuc = mode == this.mode
        AppMethodBeat.o(276178)
        return checkSuc
    }

    /**
     * 判断语音小队直播身份角色
     */
    fun checkRole(role: String): Boolean {
        AppMethodBeat.i(276179)
        val checkSuc = role == this.role
        AppMethodBeat.o(276179)
        return checkSuc
    }

    fun checkTeamRole(role: String): Boolean {
        AppMethodBeat.i(276180)
        val checkSuc = role == this.team_role
        AppMethodBeat.o(276180)
        return checkSuc
    }

    /**
     * type 1 puts the given members on mic, type 2 puts them off mic, and any other value
     * refreshes both maps using the previous lives property to decide each member's side.
     */
    fun parseMembersInfo(lives: ArrayList<STLiveMember>?, type: Int = 0) {
        AppMethodBeat.i(276196)
        // The snapshot keeps the old on-mic entries after the maps are cleared, so their offline
        // flags and cached objects can be reused below.
        val lastMicMembersMap = LinkedHashMap<String, STLiveMember>()
        lastMicMembersMap.putAll(micMembersMap)
        when (type) {
            1 -> {//上麦
                // This runs only when fewer members arrive than are on mic. For example, with mic
                // {A,B,C} and lives [A,B], A and B are removed here and C is left as the one who
                // dropped off.
                if (micMembersMap.size > (lives?.size ?: 0)) {
                    val allMembersMap = LinkedHashMap<String, STLiveMember>()
                    lives?.mapNotNull {
                        return@mapNotNull it.member?.id
                    }?.forEach {
                        micMembersMap.remove(it)
                    }
                    if (micMembersMap.isNotEmpty()) {
                        val itor: MutableIterator<MutableMap.MutableEntry<String, STLiveMember>> = micMembersMap.iterator()
                        while (itor.hasNext()) {
                            val next = itor.next()
                            // A dropped member flagged offline is discarded instead of being moved
                            // to the off-mic map.
                            if (next.value.offline) {
                                itor.remove()
                            } else {
                                next.value.offline = false
                            }
                        }
                    }
                    // The members who just left the mic are put before the older off-mic members
                    // in the merged map.
                    allMembersMap.putAll(micMembersMap)
                    allMembersMap.putAll(unmicMembersMap)
                    unmicMembersMap = allMembersMap
                }
                // The on-mic map is emptied on every type 1 call and then refilled only from the
                // given list.
                micMembersMap.clear()
            }
            2 -> {//下麦
                // type 2 keeps the on-mic map and only removes the given ids from it in the loop
                // below.
                unmicMembersMap.clear()
            }
            else -> {//刷新
                micMembersMap.clear()
                unmicMembersMap.clear()
            }
        }

        lives?.forEach {
            val memberId = it.member?.id
            memberId?.let { member_id ->
                if (type == 1) {//上麦
                    val lastMember = lastMicMembersMap.get(member_id)
                    // The offline flag carries over from the snapshot, or becomes false for a
                    // member who was not on mic before.
                    it.offline = lastMember?.offline ?: false
                    micMembersMap.put(member_id, it)
                    unmicMembersMap.remove(member_id)
                } else if (type == 2) {
                    unmicMembersMap.put(member_id, it)
                    micMembersMap.remove(member_id)
                } else {
                    //更新麦序
                    val member = this.lives?.firstOrNull {
                        team_member->team_member.member?.id == member_id
                    }
                    if (member != null) {
                        val lastMember = lastMicMembersMap.get(member_id)
                        // The cached object is kept so its own state, such as offline, survives,
                        // and only its member card is replaced with the fresh one.
                        lastMember?.let { cachedMember ->
                            cachedMember.member = it.member
                        }
                        micMembersMap.put(member_id, lastMember ?: it)
                    } else {
                        unmicMembersMap.put(member_id, it)
                    }
                }
            }
        }
        // lives follows the insertion order of the on-mic map, and getMicMemberIndex reads
        // positions in that same order.
        this.lives = ArrayList(micMembersMap.values)
        lastMicMembersMap.clear()
        AppMethodBeat.o(276196)
    }

    fun getMicMemberIndex(memberId: String?): Int {
        AppMethodBeat.i(276182)
        val keys = micMembersMap.keys
        // Returns -1 for an empty id or an empty map. Otherwise it returns the zero-based position
        // in insertion order, so keys [x,y,z] with y give 1.
        if (StringUtils.isEmpty(memberId) || keys.isNullOrEmpty()) {
            AppMethodBeat.o(276182)
            return -1
        }
        var idx = -1
        keys.forEach {
            idx++
            if (memberId == it) {
                AppMethodBeat.o(276182)
                return idx
            }
        }
        AppMethodBeat.o(276182)
        return -1
    }

    fun getOnOrOffMicMember(newTeam: SmallTeam?): STLiveMember? {
        AppMethodBeat.i(276183)
        // It returns null unless this team has lives, both lives lists are the same size, and both
        // teams are in the same mode. A null newTeam gives a null size, which is unequal, so it
        // also returns null.
        if (lives.isNullOrEmpty() || lives?.size != newTeam?.lives?.size || mode != newTeam?.mode) {
            AppMethodBeat.o(276183)
            return null
        }
        if (can_speak.isNullOrEmpty() && newTeam?.can_speak.isNullOrEmpty()) {
            AppMethodBeat.o(276183)
            return null
        }
        val canSpeakSize = can_speak?.size ?: 0
        val newCanSpeakSize = newTeam?.can_speak?.size ?: 0
        var onOrOffMicUid: String? = null
        // The side with more can_speak ids is scanned for ids missing from the other side. With
        // equal sizes the old list is scanned, and identical lists leave the id null.
        if (canSpeakSize >= newCanSpeakSize) {
            if (newTeam?.can_speak.isNullOrEmpty()) {
                // When the new list is empty, the first old id is taken without any comparison.
                onOrOffMicUid = can_speak?.get(0)
            } else {
                can_speak?.forEach {
                    val match = newTeam?.can_speak?.firstOrNull { id ->
                        id == it
                    }
                    // If several ids are missing, the last one scanned wins. Old [a,b,c] against
                    // new [a] gives c.
                    if (match == null) {
                        onOrOffMicUid = it
                    }
                }
            }
        } else {
            if (can_speak.isNullOrEmpty()) {
                onOrOffMicUid = newTeam?.can_speak?.get(0)
            } else {
                newTeam?.can_speak?.forEach {
                    val match = can_speak?.firstOrNull { id ->
                        id == it
                    }
                    if (match == null) {
                        onOrOffMicUid = it
                    }
                }
            }
        }
        Logger3.d("LiveGroupActivity", "getOnOrOffMicMember :: onOrOffMicUid = $onOrOffMicUid")
        if (StringUtils.isEmpty(onOrOffMicUid)) {
            AppMethodBeat.o(276183)
            return null
        }
        // The changed id must appear in both lives lists, and the entry from the newer team is the
        // one returned.
        val matchOldMember = lives?.findLast {
            it.member?.id == onOrOffMicUid
        }
        val matchNewMember = newTeam?.lives?.findLast {
            it.member?.id == onOrOffMicUid
        }
        if (matchOldMember == null || matchNewMember == null) {
            AppMethodBeat.o(276183)
            return null
        }
        AppMethodBeat.o(276183)
        return matchNewMember
    }

    fun getSTLiveMemberIds(): ArrayList<String> {
        AppMethodBeat.i(276184)
        val ids = ArrayList(micMembersMap.keys)
        AppMethodBeat.o(276184)
        return ids
    }

    fun getSTLiveMemberUids(): IntArray {
        AppMethodBeat.i(276185)
        var uids = intArrayOf()
        // An empty on-mic map gives an empty array. Otherwise each key is converted in insertion
        // order, so the indexes line up with getSTLiveMemberIds.
        if (micMembersMap.isNotEmpty()) {
            uids = IntArray(micMembersMap.size)
            var index = 0
            val keys = micMembersMap.keys
            for (key in keys) {
                val intKey = MemberIdConverter.convert(key, MemberIdConverter.IdType.MEMBER);
                uids[index] = intKey
                index++
            }
        }
        AppMethodBeat.o(276185)
        return uids
    }

    fun getSTLiveMemberWithId(memberId: String?): STLiveMember? {
        AppMethodBeat.i(276186)
        // Only on-mic members are found here, and off-mic members give null.
        if (StringUtils.isEmpty(memberId) || micMembersMap.isEmpty()) {
            AppMethodBeat.o(276186)
            return null
        }
        val member = micMembersMap[memberId]
        AppMethodBeat.o(276186)
        return member
    }

    fun getSensorsPayEventRole(targetId: String?): String {
        AppMethodBeat.i(276187)
        val memberIds = getSTLiveMemberIds()
        // The target counts as "嘉宾" only if its id is a current on-mic key. An empty id or an
        // off-mic member gives "观众".
        val role = if (!TextUtils2.isEmptyText(targetId) && memberIds.contains(targetId)) {
            "嘉宾"
        } else {
            "观众"
        }
        AppMethodBeat.o(276187)
        return role
    }

    fun getSensorsRole(): String {
        AppMethodBeat.i(276188)
        // If neither card gives a role value, the result is an empty string.
        val value = small_teams_live_member?.role?.value ?: small_teams_member?.role?.value ?: ""
        AppMethodBeat.o(276188)
        return value
    }

    fun getSensorsRoomModel(): String {
        AppMethodBeat.i(276189)
        var roomId = ""
        // A mode other than KTV_MODE or MUSIC_MODE, including null, gives the third label. The
        // overload below applies the same mapping to a mode that is passed in.
        roomId = if (checkMode(KTV_MODE)) "小队KTV" else if (checkMode(MUSIC_MODE)) "小队听歌" else "小队语聊"
        AppMethodBeat.o(276189)
        return roomId
    }

    fun getSensorsRoomModel(mode: String?): String {
        AppMethodBeat.i(276190)
        val roomId = if (mode == KTV_MODE) "小队KTV" else if (mode == MUSIC_MODE) "小队听歌" else "小队语聊"
        AppMethodBeat.o(276190)
        return roomId
    }

    /**
     * 语音小队面板用户
     */
    fun getSmallTeamCardUser(): V2Member? {
        AppMethodBeat.i(276191)
        val smallTeamCardUser = small_teams_live_member?.member ?: small_teams_member?.member
        AppMethodBeat.o(276191)
        return smallTeamCardUser
    }

    fun isLiving(): Boolean {
        AppMethodBeat.i(276192)
        // Any status other than exactly FREE_STATUS, including null, counts as living.
        val smallTeamLiving = status != FREE_STATUS
        AppMethodBeat.o(276192)
        return smallTeamLiving
    }

    fun isPlayerById(playId: String?): Boolean {
        AppMethodBeat.i(276193)
        val member = music?.member?.id
        // A null id is always false, even when music or its member id is also null.
        val isPlayer = playId != null && playId == member
        AppMethodBeat.o(276193)
        return isPlayer
    }

    fun isSingerById(playId: String?): Boolean {
        AppMethodBeat.i(276194)
        val singer = ktv?.program?.member?.id
        // The same rule applies here but uses the member of the current ktv program.
        val isSinger = playId != null && playId == singer
        AppMethodBeat.o(276194)
        return isSinger
    }

    fun getMembersList(): ArrayList<STLiveMember> {
        AppMethodBeat.i(276181)
        // On-mic members come first in map order, followed by off-mic members in their map order.
        val membersList = ArrayList(micMembersMap.values)
        membersList.addAll(unmicMembersMap.values)
        AppMethodBeat.o(276181)
        return membersList
    }
}
