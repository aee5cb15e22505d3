/*
 * Holds a member's full profile as one bean: identity, appearance, location, tags, moments, live
 * room and many status flags. Nested beans such as TagType, MemberLocation, FriendsCircle and
 * LiveStatus hold grouped parts. Nearly every field is @JvmField, so Java reads it as a public
 * field. invite_code is the only exception. Three helpers derive values: sex decides isFemale and
 * isMale, and tt_uid decides sceneType.
 */
package com.daltavia.core.common.bean.member

import androidx.annotation.Keep

import app.core.common.model.bean.BaseBean

@Keep
open class Member : BaseBean() {
    @JvmField
    var active_at: String? = null
    /**
     * Numeric age is held apart from age_str, and nothing here keeps the two in step.
     */
    @JvmField
    var age: Int = 0
    @JvmField
    var age_str: String? = null
    @JvmField
    var album: FriendsCircle? = null
    @JvmField
    var audio_sign: AudioSign? = null
    @JvmField
    var auth_show: Int = 0
    /**
     * avatar, avatar_url and avatar_status are separate fields, and no code in this class links
     * them.
     */
    @JvmField
    var avatar: String? = null

    @JvmField
    var avatar_status: Int = 0
    @JvmField
    var avatar_url: String? = null
    @JvmField
    var be_with_you: TagType? = null
    @JvmField
    var birthday: String? = null
    @JvmField
    var card_type: Int = 0
    @JvmField
    var cert_status: Int = 0
    @JvmField
    var member_rank: Int = 0
    @JvmField
    var member_role: Int = 0
    // 语聊房插麦权限
    @JvmField
    var can_speak: Boolean = false
    @JvmField
    var cartoon_avatar_bg: String? = null
    @JvmField
    var completion: Int = 0
    @JvmField
    var constellation: String? = null
    @JvmField
    var created_at: String? = null
    @JvmField
    var current_state: CurrentState? = null
    @JvmField
    var education: String? = null
    @JvmField
    var education_name: String? = null
    @JvmField
    var hometown: MemberLocation? = null
    @JvmField
    var friends_circle: FriendsCircle? = null
    @JvmField
    var id: String? = null
    @JvmField
    var identity: String? = null
    @JvmField
    var interest: TagType? = null
    var invite_code: String? = null
    @JvmField
    var is_liked: Boolean = false
    @JvmField
    var is_matchmaker: Boolean = false
    @JvmField
    var is_phone_valid: Boolean = false
    // 是否是房主
    @JvmField
    var isHost: Boolean = false
    // 头像是否打开
    @JvmField
    var avatar_open: Boolean? = true
    @JvmField
    var isSelected: Boolean = false
    @JvmField
    var location: MemberLocation? = null
    // 特权会员
    @JvmField
    var vip: Boolean = false
    @JvmField
    var love: Love? = null
    @JvmField
    var label_name: String? = null
    @JvmField
    var love_for_you: TagType? = null
    @JvmField
    var member_guardian: MemberGuard? = null
    @JvmField
    var member_id: String? = null
    @JvmField
    var md_wealth: Long = 0
    @JvmField
    var moment: NewMoment? = null
    @JvmField
    var moment_count: Int = 0
    @JvmField
    var monologue: String? = null

    @JvmField
    var monologue_status: Int = 0
    @JvmField
    var my_interests: TagType? = null
    @JvmField
    var nickname: String? = null
    @JvmField
    var nickname_status: Int = 0
    @JvmField
    var rose_count: Int = 0
    /**
     * OnlineStatus maps its integer status to the online, leave or offline strings.
     */
    @JvmField
    var online: OnlineStatus? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var photos: List<MomentPhoto>? = null
    @JvmField
    var real_status: Int = 0
    /**
     * LiveStatus of the member's room, holding its id, scene type and status.
     */
    @JvmField
    var room: LiveStatus? = null
    @JvmField
    var room_tag: RoomTag? = null
    @JvmField
    var salary: String? = null
    @JvmField
    var salary_name: String? = null
    @JvmField
    var sameTagsNum: Int = 0
    /**
     * Only 0 counts as male, and any other value counts as female, so a fresh Member with the
     * default 0 reads as male.
     */
    @JvmField
    var sex: Int = 0
    @JvmField
    var status: Int = 0
    @JvmField
    var tag: Int = 0
    @JvmField
    var tags: ArrayList<InterestTag>? = null
    @JvmField
    var token: String? = null
    /**
     * Only whether tt_uid is null matters to sceneType, and any non-null value gives "tt".
     */
    @JvmField
    var tt_uid: String? = null
    @JvmField
    var upload_video: UploadVideo? = null
    @JvmField
    var want_your_heart: TagType? = null
    @JvmField
    var height: Int = 0
    @JvmField
    var visitor_count: Int = 0
    // 亲密度卡牌
    @JvmField
    var intimacy_cards: List<TtCardBean>? = null
    // 测试结果
    @JvmField
    var character: CharacterTestResult? = null
    /**
     * Nullable though it starts at 0, so readers must handle both null and 0.
     */
    @JvmField
    var video_on: Int? = 0

    /**
     * Unlike video_on, coin starts null, so null and not 0 marks a value that was never set.
     */
    @JvmField
    var coin: Int? = null

    @JvmField
    var global_sm_leader: Int = 0
    @JvmField
    var is_chat_leader: Int =0
    @JvmField
    var trueman_status: Int = 0
    @JvmField
    var pledge_status: Int = 0
    @JvmField
    var is_new: Boolean = false


    /**
     * 当前是不是女的
     */
    fun isFemale(): Boolean {
        // True for every sex value except 0, so 1 and 2 both give true.
        return this.sex != 0
    }

    /**
     * 当前是不是男的
     */
    fun isMale(): Boolean {
        // Exact complement of isFemale, so each sex value is either male or female and never both.
        return this.sex == 0
    }

    /**
     * 获取场景类型"tt"或"yd"
     */
    fun sceneType(): String {
        // Returns "tt" when tt_uid is non-null and "yd" otherwise, and no other field is checked.
        return if (tt_uid != null) "tt" else "yd"
    }
}
