/*
 * Extension functions over Room report where members sit on stage, what each member may do, and
 * which labels and scene type fit the room's mode, with page-name variants for FindFriendRoomBean
 * and BaseLiveRoom. The stage is the presenter field plus living_members, a map keyed by
 * seat-number strings in which seat "1" holds the blind-date guest; getStageMemberSeat reports 0
 * for the presenter and 7 for off stage. Role, uid and camera helpers build on getStageMember,
 * getStageMemberSeat and getStageAllMemberIds. The seat lookups read only living_members, so a
 * room whose guests sit in current_blind_date looks empty until transBlindDateListToLivingMembers
 * copies them in.
 */
package com.daltavia.model.ext

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.RoomRole
import com.daltavia.ui.home.bean.FindFriendRoomBean
import com.daltavia.ui.live.audio.seven.bean.LivingMember
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.me.bean.Detail
import com.daltavia.ui.me.bean.V2Member
import app.di.PopupGuard
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import app.util.CdnSelector
import app.base.data.bean.Gender
import app.common.feature.gift.model.SceneType
import lib.sdk.core.rtc.role.RtcRole

/**
 * The order of checks decides the role. The presenter id is checked first, so the presenter gets
 * PRESENT even though getStageMember would also find them. Any other id that getStageMember finds
 * gets MIC_SPEAKER, and everyone else gets AUDIENCE, which useCDNPull relies on.
 */
fun Room.getAgoraRole(memberId: String?): RtcRole {
    AppMethodBeat.i(262533)
    val role = when {
        memberId != null && memberId == this.presenter?.id -> RtcRole.PRESENT
        this.getStageMember(memberId) != null -> RtcRole.MIC_SPEAKER
        else -> RtcRole.AUDIENCE
    }
    AppMethodBeat.o(262533)
    return role
}

/**
 * Always returns six entries, for seat keys "1" through "6" in order, since i + 1 maps index 0 to
 * seat 1. An empty seat or a missing map gives null at that position, so a seat's entry sits at
 * index seat minus one.
 */
fun Room.getAllBlindGuestList(): List<V2Member?> {
    AppMethodBeat.i(262534)
    val guestList = ArrayList<V2Member?>()
    for (i in 0..5) {
        guestList.add(if (this.living_members != null && this.living_members.containsKey("${i + 1}")) this.living_members[(i + 1).toString()]?.member else null)
    }
    AppMethodBeat.o(262534)
    return guestList
}

fun Room.getComFromPage(): String {
    AppMethodBeat.i(262535)
    val comFromPage = when {
        isCurrentMode(Room.Mode.VIDEO) -> "page_audio_seven_live"
        isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) -> "page_audio_seven_blind_date"
        isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) -> "page_audio_blind_date"
        else -> "page_audio_blind_date"
    }
    AppMethodBeat.o(262535)
    return comFromPage
}

/**
 * Returns null when the map is missing, the seat key is absent or the seat has no member. The
 * presenter is never found here because it is not kept in living_members.
 */
fun Room.getCurrentBlindGuest(seat: String?): V2Member? {
    AppMethodBeat.i(262536)
    val livingMember = if (this.living_members != null && this.living_members.containsKey(seat)) this.living_members[seat]?.member else null
    AppMethodBeat.o(262536)
    return livingMember
}

/**
 * Reads the room's own mode. Unlike getSensorsTitle, SEVEN_PEOPLE_TRAIN has its own label here,
 * and every unmatched mode falls back to the five-person label instead of an empty string.
 */
fun Room.getDotTitle(): String {
    AppMethodBeat.i(262537)
    val title = when {
        Room.Mode.SEVEN_BLIND_DATE.value == this.mode -> "七人交友直播间"
        Room.Mode.VIDEO.value == this.mode -> "七人天使直播间"
        Room.Mode.SEVEN_PEOPLE_TRAIN.value == this.mode -> "七人徒弟培训场"
        Room.Mode.SWEET_HEART.value == this.mode -> "锁定情侣直播间"
        Room.Mode.HONEY_LOVE.value == this.mode -> "七人蜜恋场"
        else -> "五人语音直播间"
    }
    AppMethodBeat.o(262537)
    return title
}

/**
 * Uses the same seat search as getStageMember but without the presenter check, so the presenter's
 * id returns null unless the presenter also sits in a seat.
 */
fun Room.getGuestStageMember(memberId: String?): V2Member? {
    AppMethodBeat.i(262538)
    if (TextUtils2.isEmptyText(memberId)) {
        AppMethodBeat.o(262538)
        return null
    }
    val livingMembers: MutableMap<String, LivingMember>? = this.living_members
    if (livingMembers != null && livingMembers.isNotEmpty()) {
        val it = livingMembers.keys.iterator()
        while (it.hasNext()) {
            val livingMember = livingMembers[it.next()]
            val v2Member = if (livingMember != null) livingMember.member else null
            if (v2Member != null && memberId == v2Member.id) {
                AppMethodBeat.o(262538)
                return v2Member
            }
        }
    }
    AppMethodBeat.o(262538)
    return null
}

/**
 * The seat-1 member is appended after all other seats, so seat 1 is checked last and the first
 * match in that order wins.
 */
fun Room.getLivingMemberById(memberId: String?): V2Member? {
    AppMethodBeat.i(262539)
    if (memberId == null) {
        AppMethodBeat.o(262539)
        return null
    }
    // getLivingVipMembers builds a new list on each call, so adding the seat-1 member below
    // changes only this local list.
    val livingVipMembers = this.getLivingVipMembers()
    this.living_members?.let {
        if (it.containsKey("1")) {
            val livingMember = it["1"]
            val v2Member = if (livingMember != null) livingMember.member else null
            if (v2Member != null) {
                livingVipMembers.add(v2Member)
            }
        }
    }
    for (vipMember in livingVipMembers) {
        if (vipMember.id == memberId) {
            AppMethodBeat.o(262539)
            return vipMember
        }
    }
    AppMethodBeat.o(262539)
    return null
}

/**
 * Collects the member of every seat except "1" in the map's iteration order and skips empty seats.
 */
fun Room.getLivingVipMembers(): MutableList<V2Member> {
    AppMethodBeat.i(262540)
    val vipMembers = ArrayList<V2Member>()
    val livingMembers: MutableMap<String, LivingMember>? = this.living_members
    if (livingMembers != null && livingMembers.isNotEmpty()) {
        for (seat in livingMembers.keys) {
            if (!("1" == seat)) {
                val livingMember = livingMembers[seat]
                val v2Member = if (livingMember != null) livingMember.member else null
                if (v2Member != null) {
                    vipMembers.add(v2Member)
                }
            }
        }
    }
    AppMethodBeat.o(262540)
    return vipMembers
}

/**
 * Only the first room_role entry is used. A null or empty list yields null, which isAdmin treats
 * as not an admin.
 */
fun Room.getManager(): RoomRole? {
    AppMethodBeat.i(262541)
    val roomRole = if (this.room_role == null || this.room_role.isEmpty()) null else this.room_role[0]
    AppMethodBeat.o(262541)
    return roomRole
}

fun Room.getNoticeText(): String {
    AppMethodBeat.i(262542)
    var sb = StringBuilder()
    if (this.notice != null) {
        // Separator placed between notice lines
        val separator = StringBuilder("\t" + "\t" + "\t" + "\t")
        // Each of the two passes adds four tabs to the initial four, giving twelve tabs. A notice
        // of [a, b, c] becomes a, twelve tabs, b, twelve tabs, c, and a null notice gives an empty
        // string.
        for (i in 0..1) {
            separator.append("\t" + "\t" + "\t" + "\t")
        }
        val size = this.notice.size
        for (index in 0 until size) {
            // The first line replaces the builder rather than being appended, so no separator
            // comes before it.
            if (index == 0) {
                sb = StringBuilder(this.notice[index])
            } else {
                sb.append(separator)
                sb.append(this.notice[index])
            }
        }
    }
    val noticeText = sb.toString()
    AppMethodBeat.o(262542)
    return noticeText
}

/**
 * Gets the current member from ExtCurrentMember.mine. Seat 0 maps to presenter, any seat other
 * than 7 maps to guest, and the off-stage value 7 maps to audience.
 */
fun Room.getRoleInVideoRoom(): String {
    AppMethodBeat.i(262543)
    val currentMember = ExtCurrentMember.mine(PopupGuard.getAppContext())
    if (getStageMemberSeat(currentMember.id) == 0) {
        AppMethodBeat.o(262543)
        return "presenter"
    } else if (getStageMemberSeat(currentMember.id) != 7) {
        AppMethodBeat.o(262543)
        return "guest"
    } else {
        AppMethodBeat.o(262543)
        return "audience"
    }
}

/**
 * The presenter check must run before isMemberOnStage, because isMemberOnStage looks only at
 * seats. An id for which isEmptyText is true gets the fourth label.
 */
fun Room.getSensorsRole(memberId: String?): String {
    AppMethodBeat.i(262544)
    val role = if (!TextUtils2.isEmptyText(memberId)) {
        when {
            memberId == this.presenter?.id -> "红娘"
            isMemberOnStage(memberId) -> "嘉宾"
            else -> "观众"
        }
    } else {
        "其他"
    }
    AppMethodBeat.o(262544)
    return role
}

/**
 * Takes the mode as a parameter instead of reading the room's own. SWEET_HEART and
 * AUDIO_BLIND_DATE share the five-person label, and any other mode, SEVEN_PEOPLE_TRAIN included,
 * returns an empty string.
 */
fun Room.getSensorsTitle(mode: String?): String {
    AppMethodBeat.i(262545)
    when {
        Room.Mode.SEVEN_BLIND_DATE.value == mode -> {
            AppMethodBeat.o(262545)
            return "七人交友直播间"
        }
        Room.Mode.VIDEO.value == mode -> {
            AppMethodBeat.o(262545)
            return "七人天使直播间"
        }
        Room.Mode.SWEET_HEART.value == mode || Room.Mode.AUDIO_BLIND_DATE.value == mode -> {
            AppMethodBeat.o(262545)
            return "五人语音直播间"
        }
        Room.Mode.HONEY_LOVE.value == mode -> {
            AppMethodBeat.o(262545)
            return "七人蜜恋场"
        }
        else -> {
            AppMethodBeat.o(262545)
            return ""
        }
    }
}

/**
 * Puts each stage member's converted uid at the index of their seat, so the array always has seven
 * slots for seats 0 to 6. For a presenter and one member in seat 3 the result is [p, 0, 0, u, 0,
 * 0, 0], where 0 marks an empty slot.
 */
fun Room.getSortedStageUids(): IntArray {
    AppMethodBeat.i(262546)
    val stageAllMemberIds = this.getStageAllMemberIds()
    val uids = IntArray(7)
    val size = stageAllMemberIds.size
    for (i in 0 until size) {
        val stageMemberSeat = getStageMemberSeat(stageAllMemberIds[i])
        // Seat 7 is the not-on-stage value. Any seat number of 7 or more is skipped, so only seats
        // 0 to 6 land in the array.
        if (stageMemberSeat < 7) {
            uids[stageMemberSeat] = MemberIdConverter.convert(stageAllMemberIds[i], MemberIdConverter.IdType.MEMBER)
        }
    }
    AppMethodBeat.o(262546)
    return uids
}

/**
 * Avatars come only from seat members, in the map's iteration order. The presenter's avatar is not
 * included, and a seat without an avatar_url adds nothing.
 */
fun Room.getStageAllAvatar(): List<String> {
    AppMethodBeat.i(262547)
    val avatars = ArrayList<String>()
    val livingMembers: MutableMap<String, LivingMember>? = this.living_members
    if (livingMembers != null && livingMembers.isNotEmpty()) {
        for (seat in livingMembers.keys) {
            val livingMember = livingMembers[seat]
            val avatarUrl = livingMember?.member?.avatar_url
            if (avatarUrl != null) {
                avatars.add(avatarUrl)
            }
        }
    }
    AppMethodBeat.o(262547)
    return avatars
}

/**
 * The presenter's id comes first, as an empty string when the presenter has no id. Each seated
 * member with a non-null id follows in the map's iteration order. getStageAllUids and
 * getSortedStageUids both start from this list.
 */
fun Room.getStageAllMemberIds(): List<String> {
    AppMethodBeat.i(262548)
    val memberIds = ArrayList<String>()
    if (this.presenter != null) {
        memberIds.add(this.presenter.id ?: "")
    }
    val livingMembers: MutableMap<String, LivingMember>? = this.living_members
    if (!(livingMembers == null || livingMembers.isEmpty())) {
        for (seat in livingMembers.keys) {
            val livingMember = livingMembers[seat]
            val v2Member = if (livingMember != null) livingMember.member else null
            if (v2Member != null && v2Member.id != null) {
                memberIds.add(v2Member.id!!)
            }
        }
    }
    AppMethodBeat.o(262548)
    return memberIds
}

/**
 * Keeps the order of getStageAllMemberIds, so index 0 is the presenter when there is one. Unlike
 * getSortedStageUids, the array length equals the member count and positions do not reflect seats.
 */
fun Room.getStageAllUids(): IntArray {
    AppMethodBeat.i(262549)
    val stageAllMemberIds = this.getStageAllMemberIds()
    val uids = IntArray(stageAllMemberIds.size)
    val size = stageAllMemberIds.size
    for (i in 0 until size) {
        uids[i] = MemberIdConverter.convert(stageAllMemberIds[i], MemberIdConverter.IdType.MEMBER)
    }
    AppMethodBeat.o(262549)
    return uids
}

/**
 * Searches the presenter first, then every seat, and returns the first member whose id matches.
 * getAgoraRole treats a non-null result as the member being on stage.
 */
fun Room.getStageMember(memberId: String?): V2Member? {
    AppMethodBeat.i(262550)
    if (TextUtils2.isEmptyText(memberId)) {
        AppMethodBeat.o(262550)
        return null
    }
    if (this.presenter != null && memberId == this.presenter.id) {
        val presenter = this.presenter
        AppMethodBeat.o(262550)
        return presenter
    }
    val livingMembers = this.living_members
    if (!(livingMembers == null || livingMembers.isEmpty())) {
        val it = livingMembers.keys.iterator()
        while (it.hasNext()) {
            val livingMember = livingMembers[it.next()]
            val v2Member = if (livingMember != null) livingMember.member else null
            if (v2Member != null && memberId == v2Member.id) {
                AppMethodBeat.o(262550)
                return v2Member
            }
        }
    }
    AppMethodBeat.o(262550)
    return null
}

// Seat 0 is the presenter; 7 means the member is not on stage
fun Room.getStageMemberSeat(memberId: String?): Int {
    AppMethodBeat.i(262551)
    if (memberId == null) {
        AppMethodBeat.o(262551)
        return 7
    }
    if (this.presenter != null && memberId == this.presenter.id) {
        AppMethodBeat.o(262551)
        return 0
    }
    val livingMembers = this.living_members
    if (!(livingMembers == null || livingMembers.isEmpty())) {
        for (key in livingMembers.keys) {
            val livingMember = livingMembers[key]
            if (memberId == livingMember?.member?.id) {
                // Seat keys must be decimal integers, because Integer.parseInt throws
                // NumberFormatException otherwise. Seat "3" returns 3.
                val seat = Integer.parseInt(key)
                AppMethodBeat.o(262551)
                return seat
            }
        }
    }
    AppMethodBeat.o(262551)
    return 7
}

/**
 * Seat "0" maps to the presenter field, matching the 0 returned by getStageMemberSeat. Any other
 * string is looked up directly in living_members, so an unknown seat gives null.
 */
fun Room.getStageMemberWithSeat(seat: String): V2Member? {
    AppMethodBeat.i(262552)
    if (seat == "0") {
        val presenter = this.presenter
        AppMethodBeat.o(262552)
        return presenter
    }
    val livingMember = this.living_members?.get(seat)
    val v2Member = if (livingMember != null) livingMember.member else null
    AppMethodBeat.o(262552)
    return v2Member
}

/**
 * Three modes get their own page names and every other mode shares the fallback. The
 * FindFriendRoomBean and BaseLiveRoom overloads below repeat these three checks before their extra
 * literal modes.
 */
fun Room.getdotPage(): String {
    AppMethodBeat.i(262554)
    val dotPage = when {
        Room.Mode.SEVEN_BLIND_DATE.value == this.mode -> "room_7xq"
        Room.Mode.VIDEO.value == this.mode -> "room_7jy"
        Room.Mode.HONEY_LOVE.value == this.mode -> "room_7hl"
        else -> "room_7yy"
    }
    AppMethodBeat.o(262554)
    return dotPage
}

/**
 * The Room.Mode checks run first, so a literal mode only reaches its own branch if it differs from
 * those three mode values.
 */
fun FindFriendRoomBean.getdotPage(): String {
    AppMethodBeat.i(262553)
    val dotPage = when {
        Room.Mode.SEVEN_BLIND_DATE.value == this.mode -> "room_7xq"
        Room.Mode.VIDEO.value == this.mode -> "room_7jy"
        Room.Mode.HONEY_LOVE.value == this.mode -> "room_7hl"
        "2" == this.mode -> "语音专属直播间"
        "1" == this.mode -> "room_3zs"
        "0" == this.mode -> "room_3xq"
        else -> "room_7yy"
    }
    AppMethodBeat.o(262553)
    return dotPage
}

/**
 * Reads mode from BaseLiveRoom and adds three literal modes to the shared mapping. Unmatched modes
 * fall back to the same page name as the Room overload.
 */
fun BaseLiveRoom.getdotPage(): String {
    AppMethodBeat.i(262555)
    val dotPage = when {
        Room.Mode.SEVEN_BLIND_DATE.value == mode -> "room_7xq"
        Room.Mode.VIDEO.value == mode -> "room_7jy"
        Room.Mode.HONEY_LOVE.value == mode -> "room_7hl"
        "110" == mode -> "视频PK单人直播间"
        "111" == mode -> "语音PK单人直播间"
        "113" == mode -> "视频演播室"
        else -> "room_7yy"
    }
    AppMethodBeat.o(262555)
    return dotPage
}

/**
 * Only seated members are checked, so a female presenter alone does not make this true.
 */
fun Room.hasFemaleOnStage(): Boolean {
    AppMethodBeat.i(262556)
    val livingMembers = this.living_members
    if (livingMembers != null && livingMembers.isNotEmpty()) {
        for (livingMember in livingMembers.values) {
            val v2Member = livingMember?.member
            if (v2Member != null && v2Member.sex == Gender.Sex.female) {
                AppMethodBeat.o(262556)
                return true
            }
        }
    }
    AppMethodBeat.o(262556)
    return false
}

/**
 * True only when the first room_role entry exists and its status is NORMAL.
 */
fun Room.isAdmin(): Boolean {
    AppMethodBeat.i(262557)
    val manager = this.getManager()
    val isAdmin = manager != null && manager.status == RoomRole.Status.NORMAL
    AppMethodBeat.o(262557)
    return isAdmin
}

fun Room.isBlockSpeakEffect(): Boolean {
    AppMethodBeat.i(262558)
    val isCurrentMode = isCurrentMode(Room.Mode.SEVEN_PEOPLE_TRAIN)
    AppMethodBeat.o(262558)
    return isCurrentMode
}

/**
 * Only seat "1", the blind-date seat, is compared, so a member in any other seat returns false.
 */
fun Room.isCurrentBlindGuest(memberId: String): Boolean {
    AppMethodBeat.i(262559)
    val currentBlindGuest = this.getCurrentBlindGuest("1")
    val isGuest = currentBlindGuest != null && currentBlindGuest.id == memberId
    AppMethodBeat.o(262559)
    return isGuest
}

fun Room.isMePresenter(memberId: String?): Boolean {
    AppMethodBeat.i(262560)
    val isPresenter = if (TextUtils2.isEmptyText(memberId)) false else this.presenter?.id == memberId
    AppMethodBeat.o(262560)
    return isPresenter
}

/**
 * Scans stage_offline_members in order and skips null entries.
 */
fun Room.isMemberOffLine(memberId: String): Boolean {
    AppMethodBeat.i(262561)
    for (offlineId in this.stage_offline_members) {
        if (offlineId != null && offlineId == memberId) {
            AppMethodBeat.o(262561)
            return true
        }
    }
    AppMethodBeat.o(262561)
    return false
}

/**
 * Looks only at seat members and never at the presenter, so the presenter's id returns false
 * unless they also hold a seat. A null id, a missing map or an empty map returns false.
 */
fun Room.isMemberOnStage(memberId: String?): Boolean {
    AppMethodBeat.i(262562)
    if (memberId != null) {
        val livingMembers = this.living_members
        if (!(livingMembers == null || livingMembers.isEmpty())) {
            for (livingMember in livingMembers.values) {
                val v2Member = livingMember.member
                if (!(v2Member == null || memberId != v2Member.id)) {
                    AppMethodBeat.o(262562)
                    return true
                }
            }
            AppMethodBeat.o(262562)
            return false
        }
    }
    AppMethodBeat.o(262562)
    return false
}

fun Room.isSevenBlinddateRoom(): Boolean {
    AppMethodBeat.i(262563)
    val equals = "相亲大会".equals(this.blind_date_name)
    AppMethodBeat.o(262563)
    return equals
}

fun Room.isSupportMicAnim(): Boolean {
    AppMethodBeat.i(262564)
    val isSupported = isCurrentMode(Room.Mode.VIDEO) || isCurrentMode(Room.Mode.SEVEN_BLIND_DATE)
    AppMethodBeat.o(262564)
    return isSupported
}

/**
 * The presenter may always use the camera. Any other member needs their id listed in can_camera,
 * and a null list allows no one else.
 */
fun Room.memberCanCamera(memberId: String?): Boolean {
    AppMethodBeat.i(262565)
    if (TextUtils2.isEmptyText(memberId)) {
        AppMethodBeat.o(262565)
        return false
    }
    if (memberId == this.presenter.id) {
        AppMethodBeat.o(262565)
        return true
    }
    val canCamera = this.can_camera
    if (canCamera != null) {
        for (cameraMemberId in canCamera) {
            if (memberId == cameraMemberId) {
                AppMethodBeat.o(262565)
                return true
            }
        }
    }
    AppMethodBeat.o(262565)
    return false
}

/**
 * The presenter is allowed automatically only when showKtvMode() is false. In KTV mode the
 * presenter must appear in can_speak like any other member.
 */
fun Room.memberCanSpeak(memberId: String): Boolean {
    AppMethodBeat.i(262566)
    if (TextUtils2.isEmptyText(memberId)) {
        AppMethodBeat.o(262566)
        return false
    } else if (!showKtvMode() && memberId == this.presenter.id) {
        AppMethodBeat.o(262566)
        return true
    } else {
        val canSpeak = this.can_speak
        if (canSpeak != null) {
            for (speakMemberId in canSpeak) {
                if (memberId == speakMemberId) {
                    AppMethodBeat.o(262566)
                    return true
                }
            }
        }
        AppMethodBeat.o(262566)
        return false
    }
}

/**
 * VIDEO maps to AUDIO_SEVEN, and every mode not matched here maps to AUDIO.
 */
fun Room.sceneType(): SceneType {
    AppMethodBeat.i(262567)
    val sceneType = when {
        isCurrentMode(Room.Mode.VIDEO) -> SceneType.AUDIO_SEVEN
        isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) -> SceneType.AUDIO_SEVEN_BLIND_DATE
        isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) -> SceneType.AUDIO_BLIND_DATE
        else -> SceneType.AUDIO
    }
    AppMethodBeat.o(262567)
    return sceneType
}

/**
 * Runs only when living_members is null or empty and current_blind_date is set. Existing seats are
 * therefore never overwritten, and once seats are filled a second call does nothing.
 */
fun Room.transBlindDateListToLivingMembers() {
    AppMethodBeat.i(262568)
    if ((this.living_members == null || this.living_members.isEmpty()) && this.current_blind_date != null) {
        if (this.living_members == null) {
            this.living_members = HashMap()
        }
        if (this.current_blind_date.member != null) {
            // When the blind-date member is null, seat "1" stays empty while the vips still start
            // at seat 2.
            this.living_members["1"] = this.transLiveMemberToLivingMember(this.current_blind_date.member)
        }
        val vips = this.current_blind_date.vips
        if (vips != null && vips.size > 0) {
            // Guest seats start at 2; seat 1 holds the blind date member
            for (i in 0 until this.current_blind_date.vips.size) {
                // With three vips the keys become "2", "3" and "4".
                this.living_members["" + (i + 2)] = this.transLiveMemberToLivingMember(this.current_blind_date.vips[i])
            }
        }
    }
    AppMethodBeat.o(262568)
}

/**
 * Wraps the converted member in a new LivingMember, and only its member field is set.
 */
fun Room.transLiveMemberToLivingMember(liveMember: LiveMember): LivingMember {
    AppMethodBeat.i(262569)
    val livingMember = LivingMember()
    livingMember.member = this.transLiveMemberToV2Member(liveMember)
    AppMethodBeat.o(262569)
    return livingMember
}

/**
 * Copies profile fields one by one into a new V2Member and builds a new Detail from profession,
 * marriage and salary. Any V2Member field not assigned here keeps its default.
 */
fun Room.transLiveMemberToV2Member(liveMember: LiveMember): V2Member {
    AppMethodBeat.i(262570)
    val v2Member = V2Member()
    v2Member.id = liveMember.member_id
    v2Member.avatar_url = liveMember.avatar_url
    v2Member.sex = liveMember.sex
    v2Member.nickname = liveMember.nickname
    v2Member.location = liveMember.location
    v2Member.age = liveMember.age
    v2Member.height = liveMember.height
    v2Member.online = liveMember.online
    v2Member.relation = liveMember.relation
    val detail = Detail()
    detail.profession = liveMember.profession
    detail.marriage = liveMember.marriage
    detail.salary = liveMember.salary
    v2Member.detail = detail
    v2Member.is_free_chat = liveMember.is_free_chat
    v2Member.is_vip = liveMember.is_vip
    v2Member.vip = liveMember.vip
    v2Member.is_matchmaker = liveMember.is_matchmaker
    v2Member.rose_count = liveMember.rose_count
    v2Member.grade = liveMember.grade
    v2Member.live_name = liveMember.live_name
    AppMethodBeat.o(262570)
    return v2Member
}

/**
 * CDN pull is chosen only when all three conditions hold: the line type picked for lineKey is not
 * "rts", getAgoraRole returns AUDIENCE, and pull_url is not empty by isEmptyText. A presenter or
 * seated member therefore always gets false.
 */
fun Room.useCDNPull(memberId: String?, lineKey: String? = null): Boolean {
    AppMethodBeat.i(262572)
    val useCdn = CdnSelector.chooseLineType(lineKey) != "rts" && this.getAgoraRole(memberId) == RtcRole.AUDIENCE && !TextUtils2.isEmptyText(this.pull_url)
    AppMethodBeat.o(262572)
    return useCdn
}
