/*
 * Wraps a V2HttpMsgBean and presents it as a ChatMessage, using meta_type as the message kind and
 * content as a JSON string holding that kind's payload. Each typed accessor parses content into
 * its bean only when meta_type names that kind, and returns null otherwise; nothing is cached, so
 * every call parses again. Conversation-level values such as chat source, tags and valid rounds
 * come from the nested conversation, with 0 or null when it is absent. Setters write straight into
 * the wrapped bean, so changing content, meta_type or msg_lock changes what the accessors return
 * afterwards. getConversationLastMsg builds the list preview text by trying these accessors in a
 * fixed order.
 */
package com.daltavia.ui.message.bean.v2

import app.core.common.model.bean.BaseBean
import app.di.AppContext as AppContextHolder
import app.core.main.message.model.ChatMessage
import lib.common.support.parse.json.GsonHelper
import app.media.file.TextUtils2 as TextUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.model.ext.ExtCurrentMember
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
import java.io.Serializable
import java.util.Date

class V2MsgBeanAdapter(data: V2HttpMsgBean) : BaseBean(), ChatMessage, Serializable {
    /**
     * The wrapped bean holds all message state; every accessor reads it and every setter changes
     * it in place.
     */
    var data: V2HttpMsgBean

    // The setter deliberately keeps the margin switched off.
    override var showBottomMargin: Boolean = false
        set(value) {
            field = false
        }

    /**
     * The comparison is reversed (other against this), so sorting puts newer messages first: if
     * this was created at 2000 and other at 1000, the result is negative and this comes before
     * other.
     */
    override fun compareTo(other: ChatMessage): Int {
        return other.createdAt!!.compareTo(createdAt)
    }

    /**
     * Like the other typed accessors, this checks the kind first and parses content on every read,
     * so callers that test for null and then read the value parse the JSON twice.
     */
    override val answer: Answer?
        get() = if (msgType == "Answer") {
            JsonUtil.default.fromJson(strToJson(data.content), Answer::class.java)
        } else null
    override val applyHead: ApplyHead?
        get() = if ("EchoMatch" == msgType) {
            JsonUtil.default.fromJson(strToJson(data.content), ApplyHead::class.java)
        } else null
    override val audio: Audio?
        get() = if (msgType == "Audio") {
            JsonUtil.default.fromJson(strToJson(data.content), Audio::class.java)
        } else null

    override fun getBosomFriend(): BosomFriendBean? {
        return if (msgType == "BosomFriend") {
            JsonUtil.default.fromJson(strToJson(data.content), BosomFriendBean::class.java)
        } else null
    }

    override val chatAssistant: ChatAssistantBean?
        get() = if (data.meta_type == "ChatAssistant") {
            JsonUtil.default.fromJson(strToJson(data.content), ChatAssistantBean::class.java)
        } else null
    /**
     * Falls back to 0 when there is no conversation or it carries no chat_source.
     */
    override val chatSource: Int
        get() = if (data.conversation != null) data.conversation!!.chat_source ?: 0 else 0

    /**
     * A missing encryption type is reported as an empty string, never null.
     */
    override val codeType: String
        get() = data.encryption_type ?: ""

    override val consumeRecord: ConsumeRecord?
        get() = if (msgType == "ConsumeRecord") {
            JsonUtil.default.fromJson(strToJson(data.content), ConsumeRecord::class.java)
        } else null

    /**
     * Picks the withdrawal text by whether the sender's member id equals the logged-in member's id
     * from the app context; any other sender, including a null member_id, gets the other-side
     * text.
     */
    private fun getControlMsg(): String {
        return if (data.member_id == ExtCurrentMember.mine(AppContextHolder.getContext()).id) "你撤回了一条消息" else "对方撤回了一条消息"
    }

    override fun getControlMsgContent(): ControlMsgContent? {
        return if (data.meta_type == "ControlCommand") {
            JsonUtil.default.fromJson(strToJson(data.content), ControlMsgContent::class.java)
        } else {
            null
        }
    }

    /**
     * Prefers the message's own conversation_id when it is non-empty, then the nested
     * conversation's id, and returns an empty string when neither exists.
     */
    override fun getConversationId(): String {
        return if (!TextUtil.isEmpty(
                data.conversation_id
            )
        ) {
            data.conversation_id ?: ""
        } else {
            data.conversation?.id ?: ""
        }
    }

    /**
     * The branch order sets precedence: a withdrawn lock beats every payload, and a Hint is
     * reported before any other kind. Only one accessor can match a given meta_type, so apart from
     * the lock check the order mostly affects how many parses run before a match.
     */
    override fun getConversationLastMsg(): String? {
        // A lock value of -3 marks a withdrawn message
        return if (lock != null && lock == -3) {
            getControlMsg()
        } else if (getHint() != null) {
            "[系统通知]"
        } else if (hint2 != null) {
            // Hint2 builds its own preview from the current member's id and the message sender's
            // id.
            hint2?.getHint2Content(
                ExtCurrentMember.mine(AppContextHolder.getContext()).id,
                selfMemberId
            )
        } else if (audio != null) {
            "[语音]"
        } else if (image != null) {
            "[图片]"
        } else if (distance != null) {
            "[发送了一个位置]"
        } else if (answer != null) {
            answer?.content
        } else if (consumeRecord != null) {
            "[" + consumeRecord?.gift?.name + "] x" + consumeRecord?.count
        } else if (videoBlindDateRequest != null) {
            "[视频相亲]"
        } else if (teaminvite != null) {
            "[入群邀请]"
        } else if (getText() != null) {
            // DoubleFace messages also land here, because getText accepts both Text and
            // DoubleFace.
            getText()?.content
        } else if (msgcard != null) {
            msgcard?.title
        } else if (smallteam != null) {
            smallteam?.desc
        } else if (momenttag != null) {
            momenttag?.desc
        } else if (questCard != null) {
            "[趣味问答]"
        } else {
            "[未知消息]"
        }
    }

    /**
     * Unlike the other accessors, this one parses with GsonHelper instead of JsonUtil.
     */
    override fun getCoverFaceInvite(): CoverFaceInviteBean? {
        return if (msgType == "MaskedBallTT") {
            GsonHelper.getInstance().fromJson(strToJson(data.content), CoverFaceInviteBean::class.java)
        } else null
    }

    /**
     * created_at is a numeric string of epoch milliseconds; a null or non-numeric value such as
     * "abc" becomes 0, the epoch.
     */
    override val createdAt: Date
        get() = Date(
            data.created_at?.toLongOrNull() ?: 0L
        )
    override val distance: Distance?
        get() = if (msgType == "Distance") {
            JsonUtil.default.fromJson(strToJson(data.content), Distance::class.java)
        } else null
    override val dynamicEffect: DynamicEffect?
        get() = if (msgType == "DynamicEffect") {
            JsonUtil.default.fromJson(strToJson(data.content), DynamicEffect::class.java)
        } else null
    override val exchangeWechat: ExchangeWechat?
        get() = if (msgType == "ExchangeWechat") {
            JsonUtil.default.fromJson(strToJson(data.content), ExchangeWechat::class.java)
        } else null

    override fun getFriendshipRightsMsg(): FriendshipRightsMsgBean? {
        return if ("LiveShowAuthTips" == msgType) {
            JsonUtil.default.fromJson(strToJson(data.content), FriendshipRightsMsgBean::class.java)
        } else null
    }

    override fun getFrom(): String? {
        return data.from
    }

    override fun setFrom(from: String?) {
        data.from = from
    }

    override fun getHint(): Hint? {
        return if (msgType == "Hint") {
            JsonUtil.default.fromJson(strToJson(data.content), Hint::class.java)
        } else null
    }

    override fun setHint(hint: Hint) {}
    /**
     * Matches on the exact kind Hint2, which is separate from Hint, so a message is never both.
     */
    override val hint2: Hint2?
        get() = if (msgType == "Hint2") {
            JsonUtil.default.fromJson(strToJson(data.content), Hint2::class.java)
        } else null
    override fun getHintCard(): HintCard? {
        return if (data.meta_type == "HintCard") {
            JsonUtil.default.fromJson(strToJson(data.content), HintCard::class.java)
        } else null
    }

    override val hobbyQuestion: HobbyQuestionBean?
        get() = if ("HobbyQuestionCard" == msgType) {
            JsonUtil.default.fromJson(strToJson(data.content), HobbyQuestionBean::class.java)
        } else null
    override val hyperlink: Hyperlink?
        get() = if (msgType == "Hyperlink") {
            JsonUtil.default.fromJson(strToJson(data.content), Hyperlink::class.java)
        } else null
    override val image: Image?
        get() = if (msgType == "Image") {
            JsonUtil.default.fromJson(strToJson(data.content), Image::class.java)
        } else null
    override val liveShareInvite: LiveRoomShareMsg?
        get() = if (msgType == "LiveRoomShare") {
            JsonUtil.default.fromJson(strToJson(data.content), LiveRoomShareMsg::class.java)
        } else null
    /**
     * The raw lock value; getConversationLastMsg treats -3 as withdrawn.
     */
    override val lock: Int?
        get() = data.msg_lock

    override val momenttag: RecommendEntity?
        get() = if (msgType == "MomentTag") {
            JsonUtil.default.fromJson(strToJson(data.content), RecommendEntity::class.java)
        } else null

    override val msgId: String? get() {
        return data.msg_id
    }

    /**
     * A null meta_type is read as an empty string, so no typed accessor matches it.
     */
    override val msgType: String get() {
        return data.meta_type ?: ""
    }

    /**
     * Changing the kind changes which typed accessor parses content; content itself is left as it
     * was.
     */
    override fun setMsgType(msgType: String) {
        data.meta_type = msgType
    }

    override val msgcard: MsgCard?
        get() = if (msgType == "MsgCard") {
            JsonUtil.default.fromJson(strToJson(data.content), MsgCard::class.java)
        } else null

    override fun getNoPopup(): Boolean {
        return data.no_popup
    }

    override val postCard: PostCard?
        get() = if (msgType == "PostCard") {
            JsonUtil.default.fromJson(strToJson(data.content), PostCard::class.java)
        } else null

    override val questCard: QuestCard?
        get() = if (msgType == "QuestCard") {
            JsonUtil.default.fromJson(strToJson(data.content), QuestCard::class.java)
        } else null

    override fun getReplaceGift(): ReplaceGift? {
        return if ("ReplaceGiftProps" == msgType) {
            JsonUtil.default.fromJson(strToJson(data.content), ReplaceGift::class.java)
        } else null
    }

    override val replaceSpeak: ReplaceSpeak?
        get() = if (msgType == "ReplaceSpeak") {
            JsonUtil.default.fromJson(strToJson(data.content), ReplaceSpeak::class.java)
        } else null

    override fun getRiskHint(): RiskHint? {
        return if ("RiskHint" == msgType) {
            JsonUtil.default.fromJson(strToJson(data.content), RiskHint::class.java)
        } else null
    }

    /**
     * Uses the embedded member when present, otherwise converts the conversation's user, and is
     * null when both are missing.
     */
    override val selfMember: Member? get() {
        return if (data.member != null) {
            data.member
        } else {
            data.conversation?.user?.convertMember()
        }
    }

    override val selfMemberId: String get() {
        return if (data.member_id != null) {
            data.member_id ?: ""
        } else {
            data.member_id ?: ""
        }
    }

    override fun setSelfMemberId(member_id: String) {
        data.member_id = member_id
    }

    override val smallteam: SmallTeamInviteMsg?
        get() = if (msgType == "SmallTeam") {
            JsonUtil.default.fromJson(strToJson(data.content), SmallTeamInviteMsg::class.java)
        } else null
    /**
     * Null when there is no conversation, otherwise whatever tags the conversation holds.
     */
    override val tags: List<String>?
        get() = if (data.conversation != null) data.conversation!!.tags else null
    override val takeGiftProps: TakeGiftProps?
        get() = if (msgType == "TakeGiftProps") {
            JsonUtil.default.fromJson(strToJson(data.content), TakeGiftProps::class.java)
        } else null
    override val teaminvite: TeamRequest?
        get() = if (msgType == "TeamInvite") {
            JsonUtil.default.fromJson(strToJson(data.content), TeamRequest::class.java)
        } else null

    override fun getText(): Text? {
        return if (msgType == "Text" || msgType == "DoubleFace") {
            JsonUtil.default.fromJson(strToJson(data.content), Text::class.java)
        } else null
    }

    /**
     * Returns 0 when the conversation or its validRounds is missing.
     */
    override val validRounds: Int
        get() = if (data.conversation?.validRounds != null) data.conversation?.validRounds!! else 0
    override val videoBlindDateRequest: VideoBlindDateRequest?
        get() = if (msgType == "VideoBlindDateRequest") {
            JsonUtil.default.fromJson(strToJson(data.content), VideoBlindDateRequest::class.java)
        } else null
    override val isNeedRealName: Boolean
        get() = data.need_realname

    /**
     * A message counts as read only when readTime is strictly later than its creation time: with
     * created_at "5000", a readTime of 5000 gives false and 5001 gives true. A null readTime is
     * always unread.
     */
    override fun isRead(readTime: Date?): Boolean {
        return if (readTime != null) {
            readTime.time > (data.created_at?.toLongOrNull() ?: 0L)
        } else false
    }

    /**
     * True only for non-Hint messages whose sender id equals the given member's non-empty id; a
     * null member or an empty id always gives false.
     */
    override fun isTargetSend(member: V2Member?): Boolean {
        return "Hint" != data.meta_type && member != null && !TextUtil.isEmpty(
            member.id
        ) && member.id == data.member_id
    }

    /**
     * Replaces the raw payload, so later typed accessor calls parse the new string.
     */
    override fun setContent(content: String?) {
        data.content = content
    }

    override fun getChatType(): String? {
        return ""
    }

    /**
     * Updates the status by parsing the payload, changing it and writing it back as JSON into
     * content, so later exchangeWechat reads see the new status. Nothing happens for other kinds
     * or when the payload does not parse.
     */
    override fun setExchangeWechatStatus(status: String) {
        if (msgType == "ExchangeWechat") {
            val exchangeWechat = JsonUtil.default.fromJson(
                strToJson(data.content),
                ExchangeWechat::class.java
            )
            if (exchangeWechat != null) {
                exchangeWechat.status = status
                data.content = exchangeWechat.toJson()
            }
        }
    }

    /**
     * Setting -3 makes the conversation preview show the withdrawal text instead of the payload.
     */
    override fun setLock(lockType: Int) {
        data.msg_lock = lockType
    }

    /**
     * Turns a null payload into an empty string so the JSON parsers are never given null.
     */
    fun strToJson(json: String?): String {
        return if (json == null) "" else json
    }

    init {
        this.data = data
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps Java serialization of this Serializable class stable
         * across builds.
         */
        private const val serialVersionUID = 1L
    }
}
