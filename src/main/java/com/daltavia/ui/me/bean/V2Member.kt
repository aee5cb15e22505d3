/*
 * Holds one member's profile as a mutable bean on top of BaseMemberBean, plus helpers that turn
 * those fields into checks, display text and other member types. The completeness checks chain
 * together: basicFinished walks the base fields and the Detail, then calls
 * isMakeFriendStandardFilled and isMoreInfoFilled, and all of them judge strings through the
 * private isFilled. The location getters build on each other, going from province to city to
 * district. Room-role checks all read the first entry of room_role through getManager. The
 * challenge gift getter keeps challeng_gift_sign in step with challeng_gift_sign_str, and the
 * companion's hash lists are filled at class initialization before isUnReal reads them.
 */
package com.daltavia.ui.me.bean

import android.content.Context
import android.text.TextUtils
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.feature.moment.common.bean.VideoAuth
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.RoomRole
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.home.bean.BirthdayBlindDataBean
import com.daltavia.ui.home.bean.LabelModel
import com.daltavia.ui.home.bean.MomentItemInfo
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.video.bean.ChallengeGiftType
import com.daltavia.ui.live.video.bean.Markers
import app.media.file.DateUtils
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import app.util.AppUtils
import app.core.util.Logger2
import app.core.common.model.bean.BaseBean
import lib.core.feature.base.json.JsonUtils
import java.util.Date

open class V2Member : BaseMemberBean() {
    /**
     * Log tag that basicFinished uses when it reports which field failed.
     */
    private val TAG = V2Member::class.java.simpleName

    class UserActivity : BaseBean() {
        var ksong: KtvSong? = null

        class KtvSong : BaseBean() {
            /**
             * Both start at 0 but are nullable, so a payload that sends null can still clear them.
             */
            var rank: Int? = 0
            var apply: Int? = 0
        }
    }

    class ChatInfo : BaseMemberBean() {
        var conversation_id: String? = null
    }

    class Gravity : BaseBean() {
        /**
         * Defaults to -1 so that "no level" stays distinct from a real level 0.
         */
        var level = -1
    }

    class MemberPrivilege : BaseBean() {
        var name: String? = null
        var expired_at: String? = null
    }

    var ab_position: ABPosition? = null
    var live_status: LiveStatus? = null
    var is_authed = false
    var is_risk: Boolean? = null
    @JvmField
    var conversation_id: String = "0"
    var nameplate: NamePlate? = null
    @JvmField
    var live_video_pic_url: String? = null
    var intimacy: String? = null
    var tips: String? = null
    var receive_gift_list: ArrayList<com.daltavia.ui.live.video.bean.GiftWallBean>? = null
    var label: String? = null
    var expId: String? = null
    var feedback_skip: Boolean? = null
    var feedback: String? = null
    @JvmField
    var recommended_match_message: String? = null
    var relation_desc: String? = null
    /** 1: a profile the server made up (no real member behind it). */
    var unreal: Int = 0
    @JvmField
    var request_id: String? = null
    @JvmField
    var channel_name: String? = null
    var cards: LinkedHashMap<String, ExperienceCards>? = null
    @JvmField
    var photos: List<Photo>? = null
    @JvmField
    var photos_v2: List<Photo>? = null
    var is_cupid: Boolean = false
    @JvmField
    var grade: String? = null
    var members_tags: List<InterestTag>? = null
    var moment_info: List<MomentItemInfo>? = null
    @JvmField
    var member_relation: RelationshipStatus? = null
    var member_privilege: MemberPrivilege? = null

    var peach: PeachBean? = null

    @JvmField
    var nickname_id: String? = null

    var money: Int = 0

    var seat: Int = 0

    var occupation: String? = null

    var permission: PermissionModel? = null

    var strict_info: StrictInfo? = null

    /**
     * The getter never reads the backing field. It serializes challeng_gift_sign and compares the
     * JSON with challeng_gift_sign_str. When the sign object is null or its JSON differs from the
     * string, it re-parses the string into challeng_gift_sign and then returns that object's
     * challenge_gift_type. The setter writes the value into the current sign object, if there is
     * one, and also into the backing field.
     */
    var challenge_gift_type: String? = null
        get() {
            val sameJson = challeng_gift_sign?.let {
                val giftSignJson = JsonUtils.toJson(it)
                giftSignJson == challeng_gift_sign_str
            } ?: kotlin.run { false }
            if (!sameJson) {
                challeng_gift_sign = JsonUtils.fromJson(challeng_gift_sign_str, ChallengeGiftType::class.java)
            }
            return challeng_gift_sign?.challenge_gift_type
        }
        set(value) {
            challeng_gift_sign?.challenge_gift_type = value
            field = value
        }
    /**
     * Parsed form of challeng_gift_sign_str, rebuilt lazily by the challenge_gift_type getter.
     */
    var challeng_gift_sign: ChallengeGiftType? = null
    var challeng_gift_sign_str: String? = null
    var guest_sing: Boolean = false

    var tag_list: List<Tag>? = null
    var check_userinfo: Int = 0
    var love_1v1_tags: List<String>? = null
    var recom_id: String? = null
    @JvmField
    var recomId: String? = null

    @JvmField
    var detail: Detail? = null

    var real_person: Int? = 0

    var block: Boolean = false
    var monologue_example: String? = null

    var forbidden_request_friend: Boolean = false

    // 麦状态
    @JvmField
    var mic_state: Int = 3

    // 麦序
    @JvmField
    var mic_num: Int = -1

    // 视频房角色
    @JvmField
    var video_room_role: RoomRole? = null

    var auth: Int = 0

    var phone_validate: Boolean = false
    var guest: Boolean? = null
    var city_id: Int? = null
    @JvmField
    var hometown: String? = null
    var active: String? = null
    var active_color: String? = null
    var gravity_level: Int? = null

    var queue_first: Boolean = false
    @JvmField
    var avatar_id: String? = null
    @JvmField
    var vip_toast_config: Int = 0
    var vip_remain: Int = 0
    var is_white_cupid: Boolean = false
    var is_exclusive_cupid: Boolean = false
    var is_blocked: Boolean? = null
    var blind_date_record: List<BlindDateRecord>? = null
    var blind_date_count: Int = 0
    var markers: Markers? = null
    @JvmField
    var bucket_action_id: String? = null
    @JvmField
    var guardian_tag: String? = null
    @JvmField
    var like_me: Boolean = false
    var avatar_certification: Boolean = false
    @JvmField
    var invite_code: String? = null
    @JvmField
    var exp_id: String? = null
    /**
     * Only the first entry is ever read, through getManager, by checkRole and isAdmin.
     */
    @JvmField
    var room_role: List<RoomRole>? = null
    var extend_brand: ExtendBrandBean? = null

    var hello: HelloModel? = null

    var mvp_labels: List<LabelModel>? = null
    var online_status: Int = 0

    var labels_v2: List<LabelModel>? = null
    /**
     * getCanSpeak is true only when this is exactly 1. The value is also copied into LiveMember by
     * toLiveMember.
     */
    var mic_on: Int = 0
    @JvmField
    var is_free_chat: Boolean = false
    var labels: List<LabelModel>? = null

    var similarity: String? = null
    @JvmField
    var gifts: List<ReceivedGift>? = null
    var gravity: Gravity? = null
    var talent_show: Boolean? = null
    var activity: UserActivity? = null
    @JvmField
    var brand: MemberBrand? = null
    var hobby_labels: List<TagBean>? = null

    @JvmField
    var relationship_proposal: RelationshipProposal? = null
    var noble_name: String? = null

    var consume_rose_count = 0
    var member_gift_list: List<MemberGiftList>? = null

    var info_score: Int = 0

    @JvmField
    var logext: String? = null
    @JvmField
    var team_member: TeamMembers? = null
    var is_admin: Boolean? = null
    var heartbeat_members: List<V2Member>? = null
    var is_transgress_black: Boolean = false
    @JvmField
    var small_teams: List<SmallTeam>? = null
    var single_count: Int = 0
    var partnership_count: Int = 0
    @JvmField
    var blind_date_duration: Long = 0L
    var is_noble_stealth: Boolean = false
    @JvmField
    var live_name: String? = null
    @JvmField
    var live_video_url: String? = null
    var is_birthday: Boolean = false
    var is_takeoff_the_single_master: Boolean? = null
    var is_break_transgress: Boolean = false
    var blind_date: BirthdayBlindDataBean? = null
    var rich_r: Boolean = false
    var is_recommend = 0
    @JvmField
    var birthday_str: String? = null
    @JvmField
    var is_video_room_manager = false
    @JvmField
    var show_video = false
    var first_paid_at: String? = null
    @JvmField
    var is_paid_mic: Boolean = false

    var is_enabled_mic: Boolean? = null

    /**
     * The value 1 marks an exclusive single team (see isExclusiveSingleTeam).
     */
    var card_source: Int = 0

    var relation_define: Int? = null

    @JvmField
    var is_checking: Boolean = false

    @JvmField
    var is_checked: Boolean = false

    var group = -1
    @JvmField
    var role = "0"

    var video_auth: VideoAuth? = null

    @JvmField
    var video_auth_success = false

    var video_reward: Int = 0

    @JvmField
    var relation: Boolean = false
    @JvmField
    var rightDesc: CharSequence? = null

    var flag: Boolean? = false

    var union: Boolean? = null

    @JvmField
    var active_desc: String? = null
    @JvmField
    var apply_state: Int = 0
    @JvmField
    var birthday: Date? = null
    var bound: Int = 0
    var chat_info: ChatInfo? = null
    var city: String? = null
    var content: String? = null
    var is_avatar_open: Boolean? = null
    var is_happy_take: Int = 0
    var mic_role: String? = null
    @JvmField
    var moment: NewMoment? = null
    @JvmField
    var monologue: String? = null
    var new_better_female: String? = null
    @JvmField
    var offline: Boolean = false
    var province: String? = null
    @JvmField
    var receive_rose_count: Int = 0
    var sweetheart_brand: MemberBrand? = null

    // 要求：都为情感导师 || 都为非情感导师 && 性别一致
    fun allIsCupidOrSameSex(context: Context?, currentMember: CurrentMember): Boolean {
        // For example, two matchmakers give true whatever their sex, and one matchmaker with one
        // non-matchmaker gives false. Two non-matchmakers need equal sex values.
        var allIsCupidOrSameSex = currentMember.isMatchmaker && is_matchmaker

        // 都为非情感导师 && 性别一致
        allIsCupidOrSameSex = allIsCupidOrSameSex || !currentMember.isMatchmaker && !is_matchmaker && currentMember.sex == sex
        return allIsCupidOrSameSex
    }

    /**
     * 基础资料已完成
     */
    fun basicFinished(): Boolean {
        // Checks run in a fixed order and the first failure returns false. Most failures also log
        // the offending value. The monologue only has to be non-empty, while the other strings
        // must pass isFilled, so placeholder values fail.
        if (TextUtils2.isEmptyText(monologue)) {
            return false
        }
        if (!isFilled(nickname)) {
            Logger2.info(TAG, "nickName:$nickname")
            return false
        }
        if (!isFilled(wechat)) {
            Logger2.info(TAG, "wechat:$wechat")
            return false
        }
        // Age and height go through string templates: a null value becomes the text "null", which
        // isFilled rejects, while any number, including 0, passes.
        if (!isFilled("$age")) {
            Logger2.info(TAG, "getAge:$age")
            return false
        }
        if (!isFilled("$height")) {
            Logger2.info(TAG, "getHeight:$height")
            return false
        }
        if (!isFilled(location)) {
            Logger2.info(TAG, "getLocation:$location")
            return false
        }
        // Returning here keeps the detail!! dereferences below from throwing.
        if (detail == null) {
            return false
        }
        if (!isFilled(detail!!.education)) {
            Logger2.info(TAG, "getEducation:" + detail!!.education)
            return false
        }
        if (!isFilled(detail!!.profession)) {
            Logger2.info(TAG, "getProfession:" + detail!!.profession)
            return false
        }
        if (!isFilled(detail!!.marriage)) {
            Logger2.info(TAG, "getMarriage:" + detail!!.marriage)
            return false
        }
        if (!isFilled(detail!!.salary)) {
            Logger2.info(TAG, "getSalary:" + detail!!.salary)
            return false
        }
        // At least one mate-preference field must be set. The remaining "more info" check then
        // decides the result.
        if (!isMakeFriendStandardFilled()) {
            Logger2.info(TAG, "isMakeFriendStandardFilled:" + isMakeFriendStandardFilled())
            return false
        }

        return isMoreInfoFilled()
    }

    fun checkMaskRole(maskRole: String?): Boolean {
        return role == maskRole
    }

    fun checkMicStatus(status: Int): Boolean {
        return status == mic_state
    }

    fun checkRole(role: RoomRole.Role): Boolean {
        // Compares the given role with the first room role's role, and is false when room_role is
        // null or empty.
        return getManager() != null && role == getManager()!!.role
    }

    fun deepCopy(): V2Member {
        // Makes the copy by serializing to JSON and parsing it back. If parsing yields null, the
        // same instance is returned, so the caller may not get a separate object.
        return JsonUtil.fromJson(JsonUtil.toJson(this), V2Member::class.java) ?: this
    }

    fun getCanSpeak(): Boolean {
        return mic_on == 1
    }

    /** The online state as the analytics events report it. */
    @get:JvmName("sensorsOnlineStateValue") val sensorsOnlineState: String
        get() = onlineState

    // The location texts as properties too, as the Kotlin callers read them (the functions stay for the others).
    val locationWithCity: String?
        @JvmName("locationWithCityText") get() = getLocationWithCity()
    val locationWithDistrict: String?
        @JvmName("locationWithDistrictText") get() = getLocationWithDistrict()
    val locationWithProvince: String?
        @JvmName("locationWithProvinceText") get() = getLocationWithProvince()

    /**
     * Starts from the province text and appends the current city unless the city is empty or equal
     * to that text. For example, province "A" and city "B" give "AB", while city "A" gives just
     * "A".
     */
    fun getLocationWithCity(): String? {
        var provinceWithCity = getLocationWithProvince()
        if (current_location != null) {
            if (!TextUtils2.isEmptyText(current_location!!.city) && current_location?.city != provinceWithCity) {
                provinceWithCity += current_location?.city
            }
        }
        return provinceWithCity
    }

    /**
     * Appends the district to the city text with no equality check, so a non-empty district is
     * always added on top.
     */
    fun getLocationWithDistrict(): String? {
        var cityWithDistrict = getLocationWithCity()
        if (current_location != null) {
            if (!TextUtils2.isEmptyText(current_location!!.district)) {
                cityWithDistrict += current_location?.district
            }
        }
        return cityWithDistrict
    }

    /**
     * Prefers a non-empty current_location province, then a non-empty location, and finally
     * returns an empty string.
     */
    fun getLocationWithProvince(): String? {
        if (current_location != null) {
            if (!TextUtils2.isEmptyText(current_location!!.province)) {
                return current_location?.province
            }
        }
        return if (TextUtils2.isEmptyText(location)) {
            ""
        } else location
    }

    fun getManager(): RoomRole? {
        // Returns null for a null or empty list; otherwise returns the first entry only.
        return if (room_role != null && room_role!!.isNotEmpty()) room_role!![0] else null
    }

    fun getSensorsOnlineState(): String {
        // Live status takes precedence over online. Online codes 1, 2, 3, 4 and 6 map to fixed
        // labels, and 5 or any other code gives an empty string.
        return if (live_status != null && live_status!!.is_live) {
            "直播中"
        } else when (online) {
            1 -> "在线"
            2 -> "刚刚在线"
            3 -> "离线"
            4 -> "今日在线"
            6 -> "昨日在线"
            else -> ""
        }
    }

    fun getSensorsSex(): String {
        // Only 0 maps to the first label, so any other value gets the second.
        return if (sex == 0) "男" else "女"
    }

    /**
     * Joins the values of matching tags and puts the separator only between items. For example,
     * values x, y, z with "、" give "x、y、z", one tag gives "x", and no tags give "".
     */
    fun getTags(type: String, separator: String?): String {
        val tags = getTags(type)
        val buffer = StringBuffer()
        run {
            var i = 0
            val len = tags.size
            while (i < len) {
                buffer.append(tags[i].value)
                if (i != tags.size - 1) {
                    buffer.append(separator)
                }
                i++
            }
        }
        return buffer.toString()
    }

    /**
     * Returns a new list on every call, keeping tag_list order and matching type by exact
     * equality. It is empty when tag_list is null.
     */
    fun getTags(type: String): List<Tag> {
        val tags: MutableList<Tag> = ArrayList()
        if (tag_list != null) {
            for (tag in tag_list!!) {
                if (type == tag.type) {
                    tags.add(tag)
                }
            }
        }
        return tags
    }

    /**
     * 根据 category 的 cardName 查找对应的体验卡
     */
    fun getVideoCard(category: ExperienceCards.Category): ExperienceCards? {
        // Scans the map in insertion order and returns the first entry whose key equals the
        // category's cardName. TextUtils.equals treats two nulls as equal.
        if (cards == null) {
            return null
        }
        for ((key, value) in cards!!) {
            if (TextUtils.equals(key, category.cardName)) {
                return value
            }
        }
        return null
    }

    val daltaviaID: String
        get() = MemberIdConverter.convert(id, MemberIdConverter.Type.MEMBER) ?: ""

    fun hasSweetheart(): Boolean {
        // Reads sweetheart_brand, whereas isSweetheart reads brand. Both compare source by
        // identity.
        return sweetheart_brand != null && MemberBrand.Source.SWEETHEART === sweetheart_brand?.source
    }

    val isAdmin: Boolean
        get() = getManager() != null && getManager()!!.status === RoomRole.Status.NORMAL

    fun isExclusiveSingleTeam(): Boolean {
        return card_source == 1
    }

    fun isGuardian(): Boolean {
        return brand != null && MemberBrand.Source.GUARDIAN === brand?.source
    }

    fun isInMaskMic(): Boolean {
        return mic_state == 1 || mic_state == 2
    }

    // 择偶标准已完成
    fun isMakeFriendStandardFilled(): Boolean {
        // Any single filled field out of education, salary, age, height or location is enough.
        // Compare rspProposalFinished, which needs all five.
        if (relationship_proposal == null) {
            return false
        }
        if (isFilled(relationship_proposal!!.education)) {
            return true
        }
        if (isFilled(relationship_proposal!!.salary)) {
            return true
        }
        if (isFilled(relationship_proposal!!.age)) {
            return true
        }
        return isFilled(relationship_proposal!!.height) || isFilled(relationship_proposal!!.location)
    }

    fun isMaskCommonRole(): Boolean {
        // Any role other than "20" and "10" counts as common, including the default "0" and
        // "admin".
        return role != "20" && role != "10"
    }

    fun isMicManagerRole(): Boolean {
        return role == "admin"
    }

    fun isMoreInfoFilled(): Boolean {
        // Needs a Detail, then accepts the first of: a positive height, a filled salary, a filled
        // marriage, or a non-empty wechat. Wechat is checked only for emptiness, so a placeholder
        // value counts here.
        var moreInfoFilled = false
        if (detail == null) {
            return moreInfoFilled
        }
        if (height > 0) {
            moreInfoFilled = true
            return moreInfoFilled
        }
        if (isFilled(detail!!.salary)) {
            moreInfoFilled = true
            return moreInfoFilled
        }
        if (isFilled(detail!!.marriage)) {
            moreInfoFilled = true
            return moreInfoFilled
        }
        return isFilled(detail!!.salary) || !TextUtils2.isEmptyText(wechat) || moreInfoFilled
    }

    fun isSweetheart(): Boolean {
        return brand != null && MemberBrand.Source.SWEETHEART === brand?.source
    }

    val isTodayBirthday: Boolean
        get() {
            val memberBirthday = DateUtils.format(birthday, "MM-dd")
            val today = DateUtils.format(Date(), "MM-dd")
            Logger2.debug("SingleGroupListAdapter", "isTodayBirthday :: memberBirthday = $memberBirthday, today = $today")
            return today != null && today == memberBirthday
        }

    /***
     * 择偶标准是否全部填写
     */
    fun rspProposalFinished(): Boolean {
        // Every one of the five preference fields must pass isFilled, and the checks stop at the
        // first one that fails.
        if (relationship_proposal == null) {
            return false
        }
        if (!isFilled(relationship_proposal!!.education)) {
            return false
        }
        if (!isFilled(relationship_proposal!!.salary)) {
            return false
        }
        if (!isFilled(relationship_proposal!!.age)) {
            return false
        }
        return isFilled(relationship_proposal!!.height) && isFilled(relationship_proposal!!.location)
    }

    /**
     * 标签已完成
     */
    fun tagsFinished(): Boolean {
        // Both tag types must yield non-empty joined text. Tags whose values are all empty
        // therefore only pass when there is more than one of them, because the separator alone
        // makes the text non-empty.
        return if (tag_list == null) {
            false
        } else getTags("个人爱好", "、").isNotEmpty() && getTags("性格特点", "、").isNotEmpty()
    }

    /** The member's id as the app shows it (the number of the member's uid). */
    @JvmName("daltaviaIdOf") fun getDaltaviaID(): String? = app.media.file.MemberIdConverter.convert(id, app.media.file.MemberIdConverter.Type.MEMBER)

    /**
     * Copies a fixed subset of fields, and every other LiveMember field keeps its default. Note
     * that this bean's id goes into member_id and its member_id goes into m_id.
     */
    open fun toLiveMember(): LiveMember {
        val liveMember = LiveMember()
        liveMember.avatar_url = avatar_url
        liveMember.nickname = nickname
        liveMember.member_id = id
        liveMember.m_id = member_id
        liveMember.is_matchmaker = is_matchmaker
        liveMember.sex = sex
        liveMember.mic_on = mic_on
        liveMember.brand = brand
        liveMember.age = age
        liveMember.location = location
        return liveMember
    }

    /**
     * Copies fewer fields than toLiveMember, again mapping id into member_id. The activity object
     * is shared by reference, not cloned.
     */
    open fun toMember(): Member {
        val member = Member()
        member.avatar_url = avatar_url
        member.nickname = nickname
        member.member_id = id
        member.is_matchmaker = is_matchmaker
        member.sex = sex
        member.activity = activity
        return member
    }

    companion object {
        /**
         * Mutable lists filled by the companion init below. isUnReal only tests membership in
         * them.
         */
        var officialList: MutableList<String> = ArrayList()
        var testList: MutableList<String> = ArrayList()

        @JvmStatic
        fun isUnReal(md5: String?): Boolean {
            if (!TextUtils2.isEmptyText(md5)) {
                if (AppUtils.isTestEnv()) {
                    // 测试环境是否是虚拟用户
                    if (testList.contains(md5)) {
                        return true
                    }
                } else {
                    // 正式环境是否是虚拟用户
                    if (officialList.contains(md5)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Runs once when the class is initialized, so both lists are populated before any isUnReal
         * call reads them.
         */
        init {
            // 测试环境
            testList.add("24d792f284006c0de64c4df5de2a86ea")
            testList.add("f397d95abe0e3107c0087eea64a1056f")
            testList.add("c67fb53ddd5aae41f9afa0710b8c6269")
            testList.add("08c406213bccfac41af9250c9333f7c0")
            testList.add("e4c0118704b36501a5c52c41d56bf8cf")
            testList.add("0de9d0cca69a74e700abe9d40bb1e363")
            testList.add("5ec877976e12f0f2a9a19fdf81b21d93")
            testList.add("e5d4593cef2a3aeaa480f5e2bb1f0366")
            testList.add("e6f1fdb75329e795033289b346dc3574")
            testList.add("1b5daa8250805a522b43e7acd8b0e53a")
            testList.add("8e37a642300fe2a7d05279f94cf152d2")
            testList.add("64f4b7595100a45de8d3e17704a7ea52")
            testList.add("e732c580439c0c225dc3568d844e61e9")
            testList.add("642be94b6a58474d0cb6b0f52eb486a2")
            testList.add("38ba0fb7bcbbaf521e83e654b1126427")
            testList.add("dd0b02cfa50c00d08fe1d095ecb95c49")
            testList.add("97aebe94f0ffb50be4fad12c527ed23a")
            testList.add("d536b56c367ab3d04d9e65ea3def7c7c")
            testList.add("a92471eabf8aec2525110285865065f5")
            testList.add("846a452a8ec9cbde8dc2c4d901e44f3b")
            testList.add("95f551bd07d9fb091d2290176bf6388c")
            testList.add("9e1d9588aa2f4fe083039351d9ce08ec")
            testList.add("d75715a0db0806b57f94aec487a4f219")
            testList.add("4769efe509d890445ebf7150c37ec2ba")
            testList.add("ae8e9e7cf47016c2eb2c54b90f223cdf")
            // 正式环境
            officialList.add("3c93a9e94576ecf6fc3657a411c2d081")
            officialList.add("b043d4e151ac30d9604bfdfb766edafb")
            officialList.add("f44c08e9a7729b059dac18c6661de6cd")
            officialList.add("57d82104b534652724ad4686d3e1a16f")
            officialList.add("0869ff4783f49cd84c6ff39abf6f21a0")
            officialList.add("2b63c1c65a14d3e0c34d016f9f8e5ee6")
            officialList.add("06041f7f5b79f1ff5dd21c0f4d1b4dff")
            officialList.add("09c674dd163c3d61b629290eacfb41e4")
            officialList.add("f2836b3ccdcdc57feefc89efa2848d6a")
            officialList.add("51b0f4c9d0d5637915fb0134d1b45070")
            officialList.add("819a8d31278600c555ac45082a39e71c")
            officialList.add("591918133cb9acb7bf0f5771943b2dde")
            officialList.add("3961aaeb522eb1cbcae3422b082c4b3f")
            officialList.add("3b99df9010c77758860c760950b9a5ee")
            officialList.add("ced55801840897ba88de443fde3d6c22")
        }
    }

    private fun isFilled(value: String?): Boolean {
        // Treats null, "", the literal text "null" and the two placeholder strings as unfilled.
        // Whitespace-only text counts as filled.
        return value != null && "保密" != value && "" != value && "null" != value && "不限" != value
    }

    class StrictInfo : BaseBean() {
        var strict_status = 0
        var pics_radio: ArrayList<Float>? = null
        var recommend_pics_url: ArrayList<String>? = null
        var recommend_pics_text: ArrayList<String>? = null
        var remark: String? = null
        var cupid_id: String? = null

        fun showStrict(): Boolean {
            // Only statuses 1 and 2 show the strict info, so the default 0 hides it.
            return strict_status == 1 || strict_status == 2
        }
    }
}
