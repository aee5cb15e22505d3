/*
 * Puts the chat messages of both API versions behind one interface that the adapters implement and
 * the chat screens read. An adapter must supply the ids, the sender and every typed content
 * member. Members with bodies may be left out, and callers then see null, false, 0 or a setter
 * that does nothing. Sorting uses createdAt in epoch milliseconds, with a missing time taken as 0,
 * so a message with no time compared with one at 1000 ms gives a negative result.
 */
package app.core.main.message.model

import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.model.LiveRoomShareMsg
import com.daltavia.ui.live.group.model.SmallTeamInviteMsg
import com.daltavia.ui.live.video.bean.VideoBlindDateRequest
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.TeamRequest
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.Answer
import com.daltavia.ui.message.bean.ApplyHead
import com.daltavia.ui.message.bean.Audio
import com.daltavia.ui.message.bean.ChatAssistantBean
import com.daltavia.ui.message.bean.ConsumeRecord
import com.daltavia.ui.message.bean.CoverFaceInviteBean
import com.daltavia.ui.message.bean.Distance
import com.daltavia.ui.message.bean.DynamicEffect
import com.daltavia.ui.message.bean.ExchangeWechat
import com.daltavia.ui.message.bean.FriendshipRightsMsgBean
import com.daltavia.ui.message.bean.Hint
import com.daltavia.ui.message.bean.Hint2
import com.daltavia.ui.message.bean.HintCard
import com.daltavia.ui.message.bean.HobbyQuestionBean
import com.daltavia.ui.message.bean.Hyperlink
import com.daltavia.ui.message.bean.Image
import com.daltavia.ui.message.bean.MsgCard
import com.daltavia.ui.message.bean.QuestCard
import com.daltavia.ui.message.bean.ReplaceGift
import com.daltavia.ui.message.bean.ReplaceSpeak
import com.daltavia.ui.message.bean.TakeGiftProps
import com.daltavia.ui.message.bean.Text
import com.daltavia.ui.message.bean.v2.ControlMsgContent
import com.daltavia.ui.message.bean.v2.PostCard
import com.daltavia.ui.message.bean.v2.RiskHint
import java.util.Date

/**
 * One chat message, whichever API version it came from (V1MsgDataAdapter, V2MsgBeanAdapter): its
 * ids, sender and type, and the typed content for its msgType (null for other types). Messages
 * order by creation time.
 */
interface ChatMessage : Comparable<ChatMessage> {

    /** Where a sent message came from, sent along with it. */
    enum class MessageSource(val value: Int) {
        /**
         * The Int value, not the name, is what goes with the message; 0 is the ordinary case.
         */
        NORMAL(0),
        REPLY_GIFT(1)
    }

    /**
     * Identity members are nullable, so a reader must cope with a message that has no id, type or
     * conversation.
     */
    val msgId: String?
    val msgType: String?
    fun getConversationId(): String?
    fun getChatType(): String?
    fun getFrom(): String?
    fun setFrom(from: String?)
    val selfMember: Member?
    val selfMemberId: String?
    fun getNoPopup(): Boolean
    fun isRead(readTime: Date?): Boolean
    fun setContent(content: String?)
    /**
     * The lock is set as a plain Int but read back through lock as Int?, which may be null.
     */
    fun setLock(lockType: Int)

    /**
     * These content readers are functions, while the ones below are properties; both kinds give
     * null outside their own msgType.
     */
    fun getText(): Text?
    fun getHint(): Hint?
    fun getHintCard(): HintCard?
    fun getRiskHint(): RiskHint?
    fun getReplaceGift(): ReplaceGift?
    fun getBosomFriend(): BosomFriendBean?
    fun getControlMsgContent(): ControlMsgContent?
    fun getCoverFaceInvite(): CoverFaceInviteBean?
    fun getFriendshipRightsMsg(): FriendshipRightsMsgBean?

    val createdAt: Date?
    val lock: Int?
    val answer: Answer?
    val audio: Audio?
    val consumeRecord: ConsumeRecord?
    val distance: Distance?
    val dynamicEffect: DynamicEffect?
    val exchangeWechat: ExchangeWechat?
    val hint2: Hint2?
    val hobbyQuestion: HobbyQuestionBean?
    val hyperlink: Hyperlink?
    val image: Image?
    val liveShareInvite: LiveRoomShareMsg?
    val momenttag: RecommendEntity?
    val msgcard: MsgCard?
    val postCard: PostCard?
    val questCard: QuestCard?
    val replaceSpeak: ReplaceSpeak?
    val smallteam: SmallTeamInviteMsg?
    val takeGiftProps: TakeGiftProps?
    val teaminvite: TeamRequest?
    val videoBlindDateRequest: VideoBlindDateRequest?

    // Members only the newer messages carry; older ones keep these defaults.
    val applyHead: ApplyHead? get() = null
    val chatAssistant: ChatAssistantBean? get() = null
    /**
     * The default 0 looks the same as a real 0, so a caller cannot tell an older message from one
     * whose source is 0.
     */
    val chatSource: Int get() = 0
    val codeType: String? get() = null
    val isNeedRealName: Boolean get() = false
    val tags: List<String>? get() = null
    val validRounds: Int get() = 0
    /**
     * The default setter drops the value, so the margin reads false after any set unless an
     * implementation overrides both accessors.
     */
    var showBottomMargin: Boolean
        get() = false
        set(value) {}

    fun getConversationLastMsg(): String? = null
    /**
     * An adapter that keeps this default treats no member as the target sender.
     */
    fun isTargetSend(member: V2Member?): Boolean = false
    /**
     * These default setters do nothing, so calling them on an adapter that doesn't override them
     * has no effect.
     */
    fun setExchangeWechatStatus(status: String) {}
    fun setHint(hint: Hint) {}
    fun setMsgType(msgType: String) {}
    fun setSelfMemberId(member_id: String) {}

    /** Older messages first; a message without a time sorts first. */
    override fun compareTo(other: ChatMessage): Int =
        compareValues(createdAt?.time ?: 0L, other.createdAt?.time ?: 0L)
}
