/*
 * Adapts a nullable V2ConversationBean to the Conversation interface that message lists work with.
 * Nearly every getter reads a bean field through a safe call, so a missing bean yields null,
 * false, zero or an empty string instead of throwing. The bean setters write into that same bean
 * and do nothing while it is null. Live status, relationship status and the preview text live on
 * the adapter itself, so they survive a setData swap. Sorting in compareTo reads rank and
 * last-message time back through getRank_2 and getLongUpdatedAt.
 */
package com.daltavia.ui.message.bean.v2

import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.Polymerize
import app.di.PopupGuard
import app.core.common.model.bean.BaseBean
import app.common.feature.message.bean.Conversation
import common.modules.app.message.bean.ConversationType
import core.module.message.conversation.util.CryptoUtil
import core.module.message.conversation.util.TimeFormatter
import java.io.Serializable
import java.util.Date

/**
 * The wrapped bean can be replaced at any time through setData, so every accessor reads it afresh.
 */
class V2ConversationBeanAdapter(
    private var data: V2ConversationBean?,
) : BaseBean(), Conversation, Serializable, CryptoUtil {

    /**
     * Stays null until setLiveStatus is called, because nothing in the bean fills it.
     */
    private var liveStatus: LiveStatus? = null

    /**
     * Stays null until setMemberRelationship is called, so isSuperLike and relation return null
     * before that.
     */
    private var relationshipStatus: RelationshipStatus? = null

    override fun existOneSelf(): Boolean {
        return true
    }

    override fun existOtherSide(): Boolean {
        // A missing bean and a bean without a user both count as having no other side.
        return data?.user != null
    }

    override fun getAssitantH5Url(): String? {
        return data?.h5_url
    }

    override fun getCategory(): BosomFriendBean? {
        return data?.bosom_friend
    }

    override fun getConversationId(): String {
        // Falls back to an empty string so callers always get a non-null id.
        return data?.id ?: ""
    }

    override fun getConversationSource(): Int? {
        return data?.chat_source
    }

    override fun getConversationType(): ConversationType? {
        return data?.conversation_type
    }

    fun getCreateAt(): Date {
        // The timestamp is held as a string and read as epoch milliseconds; a missing or
        // unparseable value gives Date(0).
        return Date(data?.create_timestamp?.toLongOrNull() ?: 0)
    }

    override fun getData(): V2ConversationBean? {
        return data
    }

    fun getDistance(): String {
        return ""
    }

    override fun getExpId(): Int? {
        return data?.exp_id
    }

    fun getHintTopic(): List<String>? {
        return null
    }

    override fun getIntimacyLevel(): Int? {
        return data?.intimacy_level
    }

    override fun getIntimacyScore(): Int? {
        return data?.intimacy_score
    }

    fun getIntimacyUrl(): String? {
        return data?.intimacy_url
    }

    override fun getLastMsg(): String? {
        return data?.msg_preview
    }

    fun getLikeStatus(): Boolean {
        return data?.like_status ?: false
    }

    override fun getLiveStatus(): LiveStatus? {
        return liveStatus
    }

    override fun getLongUpdatedAt(): Long? {
        // The string is parsed twice, and any miss falls back to 0, so the result is never null.
        // For example, "1500" gives 1500 and "abc" gives 0.
        return if (data?.last_msg_time?.toLongOrNull() != null) data?.last_msg_time?.toLongOrNull() else 0
    }

    override fun getMemberRelationship(): RelationshipStatus? {
        return relationshipStatus
    }

    fun getModalMsg(): String? {
        return data?.model_msg
    }

    override fun getMode(): Int? {
        return data?.mode
    }

    override fun getOtherSideLastReadAt(): Date {
        // setOtherSideLastReadAt stores the milliseconds as a decimal string, so a Date written
        // there reads back as the same instant.
        return Date(data?.target_read_at?.toLongOrNull() ?: 0)
    }

    override fun getPolymerize(): Polymerize? {
        // Only the raw JSON string is kept in the bean, set through setPolymerize, and it is
        // parsed again on every call.
        return if (data?.polymerize != null) JsonUtil.fromJson(data?.polymerize, Polymerize::class.java) else null
    }

    override fun getPreviewMsg(): String? {
        // Kept apart from getLastMsg, which reads the bean's msg_preview; this text is set only
        // through setPreviewMsg.
        return previewMsg
    }

    override fun getRank(): Int? {
        // The -1 applies only when the whole bean is missing. A bean whose rank is unset returns
        // null here.
        return if (data != null) data?.rank else -1
    }

    override fun getRank_2(): Int {
        // Requires a non-null rank. With a bean present but rank unset, the !! throws, and
        // compareTo calls this on both sides.
        return getRank()!!
    }

    override fun getRiskHint(): String? {
        return data?.user?.high_risk_tips
    }

    override fun getRoomId(): Int? {
        return data?.room_id
    }

    fun getSchema(): String? {
        return data?.schema
    }

    override fun getShowSpecialMsg(): String? {
        return data?.show_special_msg
    }

    override fun getShowSpecialMsgHeader(): String? {
        return data?.show_special_msg_header
    }

    override fun getShowStyle(): Int? {
        return data?.show_style
    }

    override fun getSmallTeamTags(): List<String>? {
        return data?.tags
    }

    fun getStringUpdatedAt(): String? {
        return TimeFormatter.format(data?.last_msg_time)
    }

    override fun getTime(): Long? {
        // Delegates to getLongUpdatedAt, so it is 0 rather than null when the time is missing.
        return getLongUpdatedAt()
    }

    fun getType(): Int {
        return 1
    }

    override fun getUnreadMsgCount(): Int {
        return data?.unreadCount ?: 0
    }

    override fun getValidRounds(): Int? {
        return data?.validRounds
    }

    override fun isAssisantType(): Boolean {
        return data?.conversation_type == ConversationType.ASSISTANT
    }

    override fun isBeLikedListType(): Boolean {
        return data?.conversation_type == ConversationType.BE_LIKED_LIST
    }

    fun isBeLikedType(): Boolean {
        return data?.conversation_type == ConversationType.BE_LIKED
    }

    override fun isChatMatch(): Boolean {
        return data?.conversation_type == ConversationType.CHAT_MATCH
    }

    fun isCoverFaceConversation(): Boolean {
        return data?.conversation_type == ConversationType.COVER_FACE_CONVERSATION
    }

    fun isEchoMatch(): Boolean {
        return data?.conversation_type == ConversationType.ECHO_MATCH
    }

    override fun isExclusiveGroup(): Boolean {
        return data?.conversation_type == ConversationType.EXCLUSIVE_GROUP
    }

    fun isFastVideoMatch(): Boolean {
        return data?.conversation_type == ConversationType.FAST_VIDEO_MATCH
    }

    fun isGarden(): Boolean {
        return data?.conversation_type == ConversationType.GARDEN
    }

    override fun isLikeListType(): Boolean {
        return data?.conversation_type == ConversationType.LIKES_LIST
    }

    fun isLikeType(): Boolean {
        return data?.conversation_type == ConversationType.LIKE
    }

    override fun isLiveFixed(): Boolean {
        // Unlike the type checks around it, this tests the schema string, so it is independent of
        // conversation_type.
        return getSchema() == "RecommendVideoRoom"
    }

    override fun isLoveVideo(): Boolean {
        return data?.conversation_type == ConversationType.LOVING_1v1
    }

    fun isLoveVideoRecom(): Boolean {
        return getSchema() == "RecommendLoveRoom"
    }

    override fun isNearbyType(): Boolean {
        return data?.conversation_type == ConversationType.NEARBY
    }

    override fun isNetPolice(): Boolean {
        return data?.conversation_type == ConversationType.CYBER_POLICE
    }

    fun isNoReplyMessage(): Boolean {
        return data?.conversation_type == ConversationType.NO_REPLY_MESSAGE
    }

    override fun isNormalType(): Boolean {
        return data?.conversation_type == ConversationType.NORMAL
    }

    override fun isNotificationType(): Boolean {
        return data?.conversation_type == ConversationType.NOTIFICATION
    }

    fun isOfficialAccount(): Boolean {
        return data?.conversation_type == ConversationType.OFFICIAL_ACCOUNT
    }

    override fun isOpenHead(): Boolean {
        // Defaults to true when the user or its avatar_open flag is missing.
        return data?.user?.avatar_open ?: true
    }

    fun isPKAudioFixed(): Boolean {
        return data?.conversation_type == ConversationType.FIXED_RECOMMEND_PK_USER_AUDIO
    }

    fun isPKVideoFixed(): Boolean {
        return data?.conversation_type == ConversationType.FIXED_RECOMMEND_PK_USER_VIDEO
    }

    override fun isPrivate(): Boolean {
        return data?.is_private ?: false
    }

    override fun isRecentVisitorType(): Boolean {
        return data?.conversation_type == ConversationType.RECENT_VISITOR
    }

    override fun isSayHelloListType(): Boolean {
        return data?.conversation_type == ConversationType.SAY_HELLO
    }

    override fun isSmallTeamType(): Boolean {
        return data?.conversation_type == ConversationType.SMALL_TEAM
    }

    fun isSuperLike(): Boolean? {
        return relationshipStatus?.is_super_like()
    }

    override fun isSystemMsgType(): Boolean {
        return data?.conversation_type == ConversationType.SYSTEM_MSG
    }

    override fun isTargetMember(targetId: String): V2Member? {
        // Matches only when a user exists and its id equals targetId. A fresh V2Member is then
        // filled from a subset of user fields, with defaults of sex -1, age 0, vip false and
        // online 0.
        return if (data?.user != null && data?.user!!.id == targetId) {
            val member = V2Member()
            member.id = data?.user?.id ?: ""
            member.nickname = data?.user?.nick_name
            member.sex = data?.user?.sex ?: -1
            member.age = data?.user?.age ?: 0
            member.avatar_url = data?.user?.avatar_url
            member.is_vip = data?.user?.vip ?: false
            member.online = data?.user?.online ?: 0
            member.location = data?.user?.location
            member
        } else {
            null
        }
    }

    override fun isVIPType(): Boolean {
        return data?.conversation_type == ConversationType.VIP_SUBSCRIBER
    }

    override fun isVideoBlindDateType(): Boolean {
        return data?.conversation_type == ConversationType.VIDEO_BLIND_DATE
    }

    override fun otherSideMember(): V2Member? {
        // Unlike isTargetMember, this leaves the field mapping to the user's own convertV2Member.
        return data?.user?.convertV2Member()
    }

    fun relation(): RelationshipStatus.Relation? {
        return relationshipStatus?.getRelation()
    }

    override fun selfMember(): V2Member {
        // Looks up the current member from the app context on every call rather than caching it.
        return ExtCurrentMember.mine(PopupGuard.appContext).convertToV2Member()
    }

    /**
     * Only the bean is replaced. The liveStatus, relationshipStatus and previewMsg values already
     * held stay as they were.
     */
    fun setData(data: V2ConversationBean?) {
        this.data = data
    }

    fun setLastMsg(s: String?) {
        // Like the other bean setters below, this is silently ignored while data is null.
        data?.msg_preview = s
    }

    fun setLikeStatus(likeStatus: Boolean) {
        data?.like_status = likeStatus
    }

    override fun setLiveStatus(liveStatus: LiveStatus?) {
        this.liveStatus = liveStatus
    }

    override fun setMemberRelationship(relationshipStatus: RelationshipStatus?) {
        this.relationshipStatus = relationshipStatus
    }

    fun setModalMsg(s: String?) {
        data?.model_msg = s
    }

    fun setOtherSideLastReadAt(date: Date?) {
        // A null date clears the field, which getOtherSideLastReadAt then reads as Date(0).
        data?.target_read_at = date?.time?.toString()
    }

    override fun setPolymerize(s: String?) {
        data?.polymerize = s
    }

    private var previewMsg: String? = null

    fun setPreviewMsg(msg: String) {
        previewMsg = msg
    }

    override fun setRank(rank: Int) {
        data?.rank = rank
    }

    fun setShowSpecialMsg(s: String?) {
        data?.show_special_msg = s
    }

    fun setShowSpecialMsgHeader(s: String?) {
        data?.show_special_msg_header = s
    }

    override fun setShowStyle(showStyle: Int) {
        data?.show_style = showStyle
    }

    fun setSmallTeamTags(list: List<String>?) {
        data?.tags = list
    }

    override fun setUnreadMsgCount(count: Int) {
        data?.unreadCount = count
    }

    fun setValidRounds(validRounds: Int) {
        data?.validRounds = validRounds
    }

    fun canShowMessageReceipt(): Boolean {
        // Depends only on the current user's vip flag, not on anything in this conversation.
        return ExtCurrentMember.mine(PopupGuard.appContext).vip
    }

    override fun compare(a: V2ConversationBeanAdapter, b: V2ConversationBeanAdapter): Int {
        TODO("Not yet implemented")
    }

    // Higher rank first; equal ranks fall back to the newer last message first.
    override fun compareTo(other: Conversation): Int {
        // For example, this rank 5 and other rank 3 give 3 - 5 = -2, so this sorts first. A
        // missing bean's -1 rank sorts after rank 0.
        var ret = other.getRank_2() - getRank_2()

        if (ret == 0) {
            // On a tie, with this time 2000 and other time 1000, 1000.compareTo(2000) is -1, so
            // this sorts first. A null time on other leaves ret at 0.
            ret = other.getLongUpdatedAt()?.compareTo(getLongUpdatedAt() ?: 0) ?: 0
        }

        return ret
    }

    fun setUpdatedAt(oldTimeStamp: String?) {
    }
}
