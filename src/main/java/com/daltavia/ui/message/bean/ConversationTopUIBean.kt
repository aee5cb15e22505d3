package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean
import app.common.feature.message.bean.Conversation
import common.modules.app.message.bean.ConversationType
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import java.util.Date

/**
 * A placeholder Conversation that only carries liveList for the top area; every inherited getter
 * returns a fixed empty value (null, false, 0 or ""), so code that reads it as a real chat sees no
 * members, messages or type flags.
 */
class ConversationTopUIBean : BaseBean(), Conversation {
    /**
     * The only mutable state besides showST; the list starts empty and is never filled by this
     * class.
     */
    var liveList: MutableList<ConversationTopLiveBean> = ArrayList()

    override val unreadMsgCount: Int
        get() = 0
    override val previewMsg: String?
        get() = null
    override val conversationType: ConversationType
        get() = ConversationType.UNKNOWN
    /**
     * An empty id, so any lookup or de-duplication by conversationId will treat all instances of
     * this class as the same key.
     */
    override val conversationId: String
        get() = ""

    override fun otherSideMember(): V2Member? {
        return null
    }

    override fun selfMember(): V2Member? {
        return null
    }

    override val isAssisantType: Boolean
        get() = false
    override val isNotificationType: Boolean
        get() = false
    override val isOpenHead: Boolean
        get() = false
    override val isNormalType: Boolean
        get() = false
    override val isNetPolice: Boolean
        get() = false
    override val isNearbyType: Boolean
        get() = false
    override val isSmallTeamType: Boolean
        get() = false
    override val isLikeListType: Boolean
        get() = false
    override val isBeLikedListType: Boolean
        get() = false
    override val isSayHelloListType: Boolean
        get() = false
    override val isVideoBlindDateType: Boolean
        get() = false
    override val isChatMatch: Boolean
        get() = false
    override val isVIPType: Boolean
        get() = false
    override val isLiveFixed: Boolean
        get() = false
    override val isRecentVisitorType: Boolean
        get() = false
    override val isExclusiveGroup: Boolean
        get() = false
    override val isLoveVideo: Boolean
        get() = false
    override val isSystemMsgType: Boolean
        get() = false
    override val isPrivate: Boolean
        get() = false

    override fun isTargetMember(targetId: String): V2Member? {
        return null
    }

    fun isLikeType(): Boolean = false
    override val intimacyScore: Int?
        get() = null

    override val lastMsg: String?
        get() = null
    override val liveStatus: LiveStatus?
        get() {
            return null
        }

    fun relation(): RelationshipStatus.Relation? {
        return null
    }

    /**
     * A fixed rank of 100; setRank below ignores its argument, so the value can't be changed from
     * outside.
     */
    override val rank: Int
        get() = 100

    override fun getShowStyle(): Int? {
        return 0
    }

    override val conversationSource: Int?
        get() = null

    override val roomId: Int?
        get() = null

    fun isFastVideoMatch(): Boolean {
        return false
    }

    fun isEchoMatch(): Boolean {
        return false
    }

    override val otherSideLastReadAt: Date?
        get() {
            return null
        }

    override val expId: Int?
        get() = null

    override val showSpecialMsg: String?
        get() = null

    override val showSpecialMsgHeader: String?
        get() = null

    override val intimacyLevel: Int?
        get() {
            return null
        }

    override val memberRelationship: RelationshipStatus?
        get() = null

    override val data: Any?
        get() {
            return null
        }

    override val longUpdatedAt: Long?
        get() = null
    fun isCoverFaceConversation(): Boolean {
        return false
    }

    override fun getValidRounds(): Int? {
        return 0
    }

    /**
     * All setters in this class discard their argument, so writes through the Conversation
     * interface leave the getters unchanged.
     */
    fun setValidRounds(validRounds: Int) {}

    override val smallTeamTags: List<String>?
        get() = null
    override val assitantH5Url: String?
        get() = null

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
     * Fixed at 2 for every instance; nothing in this class changes it.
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
    override val category: BosomFriendBean?
        get() = null
    override val mode: Int?
        get() = null
    override val riskHint: String?
        get() = null

    override fun getPolymerize(): Polymerize? {
        return null
    }

    fun setUpdatedAt(updatedAt: String?) {}

    fun setLastMsg(lastMsg: String?) {}

    fun setModalMsg(modalMsg: String?) {}

    fun setShowSpecialMsg(showSpecialMsg: String?) {}

    fun setShowSpecialMsgHeader(showSpecialMsgHeader: String?) {}

    // 始终视为小于其他会话
    override fun compareTo(other: Conversation): Int {
        // Int.MIN_VALUE is returned even when other is this same object, so the ordering is not
        // symmetric and a sort may place it inconsistently if two such beans meet; negating the
        // result would overflow back to Int.MIN_VALUE.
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

    fun isSuperLike(): Boolean? {
        return false
    }

    var showST: Boolean = false
}
