/*
 * Wraps a V1HttpConversationBean so it can be used as a Conversation, reading and writing straight
 * through to the wrapped bean instead of copying its fields. Most getters forward one bean field,
 * and the matching setters write that same field back, so any holder of the bean (including
 * callers of getData) sees the changes. Each is…Type check compares bean.conversation_type with a
 * single ConversationType constant. Members with no v1 counterpart return fixed values (0, null,
 * empty string or false), and their setters ignore their input. The adapter's only state of its
 * own is is_avatar_open.
 */
package com.daltavia.ui.message.bean.v1

import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.Polymerize
import app.common.feature.message.bean.Conversation
import common.modules.app.message.bean.ConversationType
import java.io.Serializable
import java.util.Date

/*
* 适配器：直接代理v1的bean，同时实现Conversation接口
* Adapter that directly proxies the bean of v1 and implements the Conversation interface.
* */
class V1ConversationBeanAdapter(var bean: V1HttpConversationBean) : Conversation, Serializable {
    /**
     * Null means no value was set, and isOpenHead then reports true.
     */
    var is_avatar_open: Boolean? = null

    val type: Int
        get() = 0

    /**
     * Fixed at 0, and setRank ignores its argument, so every adapter has the same rank.
     */
    override fun getRank(): Int {
        return 0
    }

    /**
     * Delegates to getRank, so both always agree.
     */
    override fun getRank_2(): Int = getRank()

    /**
     * Always null; setPolymerize has an empty body, so it cannot change this.
     */
    override fun getPolymerize(): Polymerize? {
        return null
    }

    val schema: String
        get() = ""

    val distance: String?
        get() = bean.distance

    val stringUpdatedAt: String?
        get() = bean.updated_at

    // create_time is a millisecond timestamp string; unparsable or missing values map to 0
    val createAt: Date
        get() {
            // toLongOrNull accepts only whole numbers, so "1500" gives a Date 1.5 seconds after
            // the epoch, while "12.5" falls back to the epoch. A new Date is built on each read,
            // so changing the returned object does not touch the bean.
            return Date(bean.create_time?.let { it.toLongOrNull() } ?: 0L)
        }

    val hintTopic: List<String>?
        get() = bean.rec_topic

    override fun getSmallTeamTags(): ArrayList<String>? {
        return bean.tags
    }

    override fun getRiskHint(): String? {
        return bean.high_risk_tips
    }

    override fun getOtherSideLastReadAt(): Date? {
        return bean.target_conversation?.read_at
    }

    val intimacyUrl: String?
        get() = ""

    override fun getAssitantH5Url(): String? {
        return bean.h5_url
    }

    override fun getCategory(): BosomFriendBean? {
        return null
    }

    override fun getMode(): Int? {
        return 0
    }

    override fun getConversationId(): String? {
        return bean.id
    }

    override fun getConversationType(): ConversationType? {
        return bean.conversation_type
    }

    override fun getConversationSource(): Int? {
        return bean.chat_source
    }

    /**
     * Returns the wrapped bean itself, so writes made through it show up in this adapter's
     * getters.
     */
    override fun getData(): Any {
        return bean
    }

    fun canShowMessageReceipt(): Boolean {
        // The elvis operator binds tighter than ==, so this reads as (vip ?: false) == true. A
        // missing member_conversation, member or vip counts as false.
        return bean.member_conversation?.member?.vip ?: false == true
    }

    // conversations are not ordered relative to each other
    override fun compareTo(other: Conversation): Int {
        // With this comparator, a stable sort leaves conversations in the order they were given.
        return 0
    }

    override fun existOneSelf(): Boolean {
        return bean.member_conversation != null
    }

    override fun existOtherSide(): Boolean {
        return bean.target_conversation != null
    }

    override fun getLastMsg(): String? {
        return bean.last_msg
    }

    fun setLastMsg(msg: String?) {
        bean.last_msg = msg
    }

    fun getLikeStatus(): Boolean {
        return bean.like_status
    }

    fun setLikeStatus(likeStatus: Boolean) {
        bean.like_status = likeStatus
    }

    /**
     * Always 0, whatever bean.updated_at holds. setUpdatedAt changes only stringUpdatedAt.
     */
    override fun getLongUpdatedAt(): Long? {
        return 0
    }

    /**
     * Mirrors getLongUpdatedAt, so it is also 0.
     */
    override fun getTime(): Long? = getLongUpdatedAt()

    override fun getUnreadMsgCount(): Int {
        // A missing member_conversation reads as 0 unread.
        return bean.member_conversation?.unread_count ?: 0
    }

    override fun setUnreadMsgCount(unreadMsgCount: Int) {
        // If member_conversation is null, the safe call skips the assignment and the count stays
        // 0.
        bean.member_conversation?.unread_count = unreadMsgCount
    }

    override fun getMemberRelationship(): RelationshipStatus? {
        return bean.member_relation
    }

    override fun setMemberRelationship(exclusiveStatus: RelationshipStatus?) {
        bean.member_relation = exclusiveStatus
    }

    /**
     * Always empty; setPreviewMsg has an empty body, so it cannot change this.
     */
    override fun getPreviewMsg(): String {
        return ""
    }

    fun setPreviewMsg(msg: String) {}

    fun isLikeType(): Boolean {
        // This and the other type checks read bean.conversation_type on every call. A null type
        // makes all of them false, and reassigning bean changes their answers.
        return bean.conversation_type == ConversationType.LIKE
    }

    override fun isSmallTeamType(): Boolean {
        return bean.conversation_type == ConversationType.SMALL_TEAM
    }

    override fun isSystemMsgType(): Boolean {
        return bean.conversation_type == ConversationType.SYSTEM_MSG
    }

    override fun isLoveVideo(): Boolean {
        return bean.conversation_type == ConversationType.LOVING_1v1
    }

    fun isBeLikedType(): Boolean {
        return bean.conversation_type == ConversationType.BE_LIKED
    }

    override fun isNearbyType(): Boolean {
        return bean.conversation_type == ConversationType.NEARBY
    }

    override fun isNormalType(): Boolean {
        return bean.conversation_type == ConversationType.NORMAL
    }

    override fun isVIPType(): Boolean {
        return bean.conversation_type == ConversationType.VIP_SUBSCRIBER
    }

    override fun isVideoBlindDateType(): Boolean {
        return bean.conversation_type == ConversationType.VIDEO_BLIND_DATE
    }

    fun isOfficialAccount(): Boolean {
        return bean.conversation_type == ConversationType.OFFICIAL_ACCOUNT
    }

    override fun isNotificationType(): Boolean {
        return bean.conversation_type == ConversationType.NOTIFICATION
    }

    override fun isSayHelloListType(): Boolean {
        return bean.conversation_type == ConversationType.SAY_HELLO
    }

    override fun getExpId(): Int? {
        return 0
    }

    /*
* 是否开启头像 true: 开启；false: 关闭
*
*
* Open the avatar -> true: open; false: off
* */
    override fun isOpenHead(): Boolean {
        // A null is_avatar_open defaults to open (true); only an explicit false turns the avatar
        // off.
        return is_avatar_open ?: true
    }

    override fun isAssisantType(): Boolean {
        return bean.conversation_type == ConversationType.ASSISTANT
    }

    fun isNoReplyMessage(): Boolean {
        return bean.conversation_type == ConversationType.NO_REPLY_MESSAGE
    }

    fun isCoverFaceConversation(): Boolean {
        return bean.conversation_type == ConversationType.COVER_FACE_CONVERSATION
    }

    /**
     * Fixed to false, with no bean field behind it; isPKVideoFixed, isPKAudioFixed and isLiveFixed
     * do the same.
     */
    fun isLoveVideoRecom(): Boolean {
        return false
    }

    fun isPKVideoFixed(): Boolean {
        return false
    }

    fun isPKAudioFixed(): Boolean {
        return false
    }

    override fun isChatMatch(): Boolean {
        return bean.conversation_type == ConversationType.CHAT_MATCH
    }

    override fun isRecentVisitorType(): Boolean {
        return bean.conversation_type == ConversationType.RECENT_VISITOR
    }

    override fun isExclusiveGroup(): Boolean {
        return bean.conversation_type == ConversationType.EXCLUSIVE_GROUP
    }

    fun isEchoMatch(): Boolean {
        return bean.conversation_type == ConversationType.ECHO_MATCH
    }

    fun isFastVideoMatch(): Boolean {
        return bean.conversation_type == ConversationType.FAST_VIDEO_MATCH
    }

    override fun isLiveFixed(): Boolean {
        return false
    }

    override fun isLikeListType(): Boolean {
        return bean.conversation_type == ConversationType.LIKES_LIST
    }

    override fun isBeLikedListType(): Boolean {
        return bean.conversation_type == ConversationType.BE_LIKED_LIST
    }

    fun isGarden(): Boolean {
        return bean.conversation_type == ConversationType.GARDEN
    }

    override fun isPrivate(): Boolean {
        return false
    }

    override fun isNetPolice(): Boolean {
        return bean.conversation_type == ConversationType.CYBER_POLICE
    }

    override fun isTargetMember(targetId: String): V2Member? {
        // Returns the other side's member only when its id equals targetId. A mismatch, a missing
        // member or a missing target_conversation all give null.
        bean.target_conversation?.member?.let {
            if (it.id == targetId) {
                return it
            }
        }
        return null
    }

    override fun otherSideMember(): V2Member? {
        return bean.target_conversation?.member
    }

    override fun selfMember(): V2Member? {
        return bean.member_conversation?.member
    }

    fun setOtherSideLastReadAt(lastReadAt: Date?) {
        // Has no effect when target_conversation is null, and getOtherSideLastReadAt keeps
        // returning null.
        bean.target_conversation?.read_at = lastReadAt
    }

    override fun setPolymerize(name: String?) {
    }

    override fun setRank(rank: Int) {
    }

    /**
     * Discards its argument; getSmallTeamTags keeps returning bean.tags unchanged.
     */
    fun setSmallTeamTags(tagList: MutableList<String>?) {
    }

    override fun getLiveStatus(): LiveStatus? {
        return bean.live_status
    }

    override fun setLiveStatus(liveStatus: LiveStatus?) {
        bean.live_status = liveStatus
    }

    fun isSuperLike(): Boolean? {
        // Null when member_relation is missing, so a null here does not mean false.
        return bean.member_relation?.is_super_like()
    }

    override fun getValidRounds(): Int? {
        return bean.valid_rounds
    }

    fun setValidRounds(validRounds: Int) {
        // Writes through to the bean, so getValidRounds returns the new value on the next call.
        bean.valid_rounds = validRounds
    }

    override fun getIntimacyScore(): Int? {
        // Fixed at 0, like getIntimacyLevel, getRoomId, getExpId and getMode below, since none
        // reads a bean field.
        return 0
    }

    override fun getIntimacyLevel(): Int? {
        return 0
    }

    override fun getRoomId(): Int? {
        return 0
    }

    override fun getShowSpecialMsg(): String? {
        return bean.show_special_msg
    }

    fun setShowSpecialMsg(specialMsg: String?) {
        bean.show_special_msg = specialMsg
    }

    override fun getShowSpecialMsgHeader(): String? {
        return bean.show_special_msg_header
    }

    fun setShowSpecialMsgHeader(specialMsgHeader: String?) {
        bean.show_special_msg_header = specialMsgHeader
    }

    fun relation(): RelationshipStatus.Relation? {
        // Null when member_relation is null, otherwise that status's relation value.
        return bean.member_relation?.relation
    }

    fun setUpdatedAt(updatedAt: String?) {
        bean.updated_at = updatedAt
    }

    fun getModalMsg(): String? {
        return bean.modal_msg
    }

    fun setModalMsg(msg: String?) {
        bean.modal_msg = msg
    }

    override fun getShowStyle(): Int? {
        return bean.show_style
    }

    override fun setShowStyle(style: Int) {
        // Takes a non-null Int while getShowStyle returns Int?, so a null style can only come from
        // the bean itself.
        bean.show_style = style
    }

}
