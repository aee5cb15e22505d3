/*
 * Presents a Conversation whose interface answers are all fixed, so it can sit among conversations
 * while carrying top live entries in liveList. Every type check returns false, most lookups return
 * null, and counts and styles return set numbers, such as an unread count of 0 and a rank of 100.
 * Every setter has an empty body, so writes through the Conversation interface are dropped and
 * later reads still return the fixed values. The only state that changes is liveList and the
 * showST flag, which callers assign directly.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean
import app.common.feature.message.bean.Conversation
import common.modules.app.message.bean.ConversationType
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import java.util.Date

class ConversationTopUIBean : BaseBean(), Conversation {
    /**
     * Starts as an empty ArrayList rather than null; being a var, callers may swap in another list
     * instead of filling this one.
     */
    var liveList: MutableList<ConversationTopLiveBean> = ArrayList()

    override fun getUnreadMsgCount(): Int = 0
    override fun getPreviewMsg(): String? = null
    override fun getConversationType(): ConversationType = ConversationType.UNKNOWN
    override fun getConversationId(): String = ""

    override fun otherSideMember(): V2Member? {
        return null
    }

    override fun selfMember(): V2Member? {
        return null
    }

    override fun isAssisantType(): Boolean = false
    override fun isNotificationType(): Boolean = false
    override fun isOpenHead(): Boolean = false
    override fun isNormalType(): Boolean = false
    override fun isNetPolice(): Boolean = false
    override fun isNearbyType(): Boolean = false
    override fun isSmallTeamType(): Boolean = false
    override fun isLikeListType(): Boolean = false
    override fun isBeLikedListType(): Boolean = false
    override fun isSayHelloListType(): Boolean = false
    override fun isVideoBlindDateType(): Boolean = false
    override fun isChatMatch(): Boolean = false
    override fun isVIPType(): Boolean = false
    override fun isLiveFixed(): Boolean = false
    override fun isRecentVisitorType(): Boolean = false
    override fun isExclusiveGroup(): Boolean = false
    override fun isLoveVideo(): Boolean = false
    override fun isSystemMsgType(): Boolean = false
    override fun isPrivate(): Boolean = false

    override fun isTargetMember(targetId: String): V2Member? {
        return null
    }

    fun isLikeType(): Boolean = false
    override fun getIntimacyScore(): Int? = null

    override fun getLastMsg(): String? = null
    override fun getLiveStatus(): LiveStatus? = null

    fun relation(): RelationshipStatus.Relation? {
        return null
    }

    /**
     * Fixed at 100; setRank has an empty body, so setRank(5) followed by getRank() still yields
     * 100.
     */
    override fun getRank(): Int = 100

    /**
     * Delegates to getRank, so both rank getters stay equal and change together if getRank is
     * edited.
     */
    override fun getRank_2(): Int = getRank()

    override fun getTime(): Long? = null

    /**
     * Returns 0 rather than null, unlike most optional getters here; setShowStyle does not change
     * it.
     */
    override fun getShowStyle(): Int? {
        return 0
    }

    override fun getConversationSource(): Int? = null

    override fun getRoomId(): Int? = null

    fun isFastVideoMatch(): Boolean {
        return false
    }

    fun isEchoMatch(): Boolean {
        return false
    }

    override fun getOtherSideLastReadAt(): Date? = null

    override fun getExpId(): Int? = null

    override fun getShowSpecialMsg(): String? = null

    override fun getShowSpecialMsgHeader(): String? = null

    override fun getIntimacyLevel(): Int? = null

    override fun getMemberRelationship(): RelationshipStatus? = null

    override fun getData(): Any? = null

    override fun getLongUpdatedAt(): Long? = null
    fun isCoverFaceConversation(): Boolean {
        return false
    }

    /**
     * Returns 0 while setValidRounds discards its argument, so the value stays at 0.
     */
    override fun getValidRounds(): Int? {
        return 0
    }

    fun setValidRounds(validRounds: Int) {}

    override fun getSmallTeamTags(): List<String>? = null
    override fun getAssitantH5Url(): String? = null

    fun canShowMessageReceipt(): Boolean {
        return false
    }

    fun isNoReplyMessage(): Boolean {
        return false
    }

    fun isGarden(): Boolean {
        return false
    }

    fun getSchema(): String? {
        return null
    }

    fun getModalMsg(): String? {
        return null
    }

    fun getCreateAt(): Date? {
        return null
    }

    fun getIntimacyUrl(): String? {
        return null
    }

    fun getStringUpdatedAt(): String? {
        return null
    }

    fun getDistance(): String? {
        return null
    }

    fun getHintTopic(): List<String>? {
        return null
    }

    fun isBeLikedType(): Boolean {
        return false
    }

    fun getLikeStatus(): Boolean {
        return false
    }

    fun setLikeStatus(likeStatus: Boolean) {}

    fun isOfficialAccount(): Boolean {
        return false
    }

    val isPKAudioFixed: Boolean
        get() = false

    val isPKVideoFixed: Boolean
        get() = false
    /**
     * Fixed at 2 and independent of getConversationType, which reports UNKNOWN, so code switching
     * on either sees different answers.
     */
    val type: Int
        get() = 2

    override fun existOneSelf(): Boolean {
        return false
    }

    override fun existOtherSide(): Boolean {
        return false
    }

    val isLoveVideoRecom: Boolean
        get() = false
    override fun getCategory(): BosomFriendBean? = null
    override fun getMode(): Int? = null
    override fun getRiskHint(): String? = null

    override fun getPolymerize(): Polymerize? {
        return null
    }

    fun setUpdatedAt(updatedAt: String?) {}

    /**
     * Like every setter here, ignores its input: setLastMsg("hi") leaves getLastMsg() returning
     * null.
     */
    fun setLastMsg(lastMsg: String?) {}

    fun setModalMsg(modalMsg: String?) {}

    fun setShowSpecialMsg(showSpecialMsg: String?) {}

    fun setShowSpecialMsgHeader(showSpecialMsgHeader: String?) {}

    // 始终视为小于其他会话
    override fun compareTo(other: Conversation): Int {
        // Does not read other; returns the most negative Int for every comparison.
        return Int.MIN_VALUE
    }

    override fun setPolymerize(polymerize: String?) {}

    fun setSmallTeamTags(smallTeamTags: List<String>?) {}

    fun setOtherSideLastReadAt(v: Date?) {}

    override fun setShowStyle(showStyle: Int) {}

    override fun setLiveStatus(liveStatus: LiveStatus?) {}

    override fun setMemberRelationship(relationship: RelationshipStatus?) {}

    override fun setRank(rank: Int) {}

    override fun setUnreadMsgCount(unreadMsgCount: Int) {}

    fun setPreviewMsg(msg: String) {}

    /**
     * Declared nullable but returns false, not null.
     */
    fun isSuperLike(): Boolean? {
        return false
    }

    /**
     * Plain mutable flag with no link to any getter above; it starts false and changes only when
     * assigned.
     */
    var showST: Boolean = false
}
