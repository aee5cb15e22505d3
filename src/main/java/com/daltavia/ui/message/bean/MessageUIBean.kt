/*
 * Holds the display state for one row of a chat message list. mUIType selects the row layout from
 * the UI_TYPE constants, and the nullable payload fields carry the data a layout shows. Alongside
 * them sits shared row state: bubble styling, avatar URLs, send side, timestamps, and the time and
 * read-guide flags. Nothing in the class ties a payload field to mUIType, so a reader must
 * null-check the field its type needs.
 */
package com.daltavia.ui.message.bean

import android.graphics.drawable.Drawable
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.model.LiveRoomShareMsg
import com.daltavia.ui.live.group.model.SmallTeamInviteMsg
import com.daltavia.ui.live.video.bean.VideoBlindDateRequest
import com.daltavia.ui.message.bean.v2.PostCard
import com.daltavia.ui.message.bean.v2.RiskHint
import app.core.common.model.bean.BaseBean
import app.core.main.message.model.ChatMessage
import app.common.feature.message.bean.Conversation

class MessageUIBean : BaseBean() {

    var mApplyHead: ApplyHead? = null
    var mAudio: Audio? = null
    var mBosomFriend: BosomFriendBean? = null
    /**
     * Bubble drawables and text colors are kept separately for each side. The colors are Int?, so
     * null means unset, which is distinct from 0, a valid color value.
     */
    var mBubbleBgMe: Drawable? = null
    var mBubbleBgOther: Drawable? = null
    var mBubbleTextColorMe: Int? = null
    var mBubbleTextColorOther: Int? = null
    var mChatAssistant: ChatAssistantBean? = null
    var mConversation: Conversation? = null
    var mCover: CoverFaceInviteBean? = null
    /**
     * Defaults to 0 until set. mDateStr is a separate nullable string and is not derived from this
     * value here.
     */
    var mDateTime: Long = 0
    var mDynamicEffect: DynamicEffect? = null
    var mFriendShip: FriendshipRightsMsgBean? = null
    var mGift: ConsumeRecord? = null
    var mHint: Hint? = null
    var mHint2: Hint2? = null
    var mHintCard: HintCard? = null
    var mHobbyCard: HobbyQuestionBean? = null
    var mHyperLink: Hyperlink? = null
    var mImage: Image? = null
    /**
     * Nullable, so besides true and false there is a third state, null, meaning the side was never
     * recorded.
     */
    var mIsMeSend: Boolean? = null
    var mItemPosition: Int? = null
    var mLiveRommShare: LiveRoomShareMsg? = null
    var mMeHeadUrl: String? = null
    var mMessage: ChatMessage? = null
    var mMomentTag: RecommendEntity? = null
    var mMsgCard: MsgCard? = null
    var mOtherHeadUrl: String? = null
    var mPostCard: PostCard? = null
    var mQuestCard: QuestCard? = null
    var mReplaceGift: ReplaceGift? = null
    var mReplaceSpeak: ReplaceSpeak? = null
    var mRiskHint: RiskHint? = null
    /**
     * Both flags start false and are separate fields from the UI_TYPE_TIME and UI_TYPE_READ_GUIDE
     * values.
     */
    var mShowReadGuide = false
    var mShowTime = false
    var mSmallTeam: SmallTeamInviteMsg? = null
    var mTakeProps: TakeGiftProps? = null
    var mText: Text? = null
    /**
     * Defaults to 0, which matches none of the constants, and may also be null, so a row whose
     * type was never set falls outside every named case.
     */
    var mUIType: Int? = 0
    var mVideoBlindDate: VideoBlindDateRequest? = null
    var mWechat: ExchangeWechat? = null
    var mDateStr: String? = null

    /**
     * The AppMethodBeat pair brackets construction for Matrix tracing and changes no field.
     */
    init {
        AppMethodBeat.i(294655)
        AppMethodBeat.o(294655)
    }

    companion object {

        /**
         * Values run from 1 to 69 without gaps or repeats, so each one can serve as a distinct
         * integer view type.
         */
        const val UI_TYPE_UNKNOW_ME = 1
        const val UI_TYPE_UNKNOW_OTHER = 2
        const val UI_TYPE_HINT_CARD = 3
        const val UI_TYPE_TEXT_ME = 4
        const val UI_TYPE_TEXT_OTHER = 5
        const val UI_TYPE_MIC_STATUS_ME = 6
        const val UI_TYPE_MIC_STATUS_OTHER = 7
        const val UI_TYPE_1V1_ME = 8
        const val UI_TYPE_1V1_OTHER = 9
        const val UI_TYPE_INVITE_ME = 10
        const val UI_TYPE_INVITE_OTHER = 11
        const val UI_TYPE_LOVE_CARD_ME = 12
        const val UI_TYPE_LOVE_CARD_OTHER = 13
        const val UI_TYPE_IMAGE_ME = 14
        const val UI_TYPE_IMAGE_OTHER = 15
        const val UI_TYPE_AUDIO_ME = 16
        const val UI_TYPE_AUDIO_OTHER = 17
        const val UI_TYPE_ANSWER_ME = 18
        const val UI_TYPE_ANSWER_OTHER = 19
        const val UI_TYPE_GIFT_ME = 20
        const val UI_TYPE_GIFT_OTHER = 21
        const val UI_TYPE_VIDEO_INVITE_ME = 22
        const val UI_TYPE_VIDEO_INVITE_OTHER = 23
        const val UI_TYPE_BLIND_DATE_ME = 24
        const val UI_TYPE_BLIND_DATE_OTHER = 25
        const val UI_TYPE_PRIVATE_SM_ME = 26
        const val UI_TYPE_PRIVATE_SM_OTHER = 27
        const val UI_TYPE_NORMAL_SM_ME = 28
        const val UI_TYPE_NORMAL_SM_OTHER = 29
        const val UI_TYPE_MSG_CARD_ME = 30
        const val UI_TYPE_MSG_CARD_OTHER = 31
        const val UI_TYPE_MOMENT_TAG_ME = 32
        const val UI_TYPE_MOMENT_TAG_OTHER = 33
        const val UI_TYPE_POST_CARD_ME = 34
        const val UI_TYPE_POST_CARD_OTHER = 35
        /**
         * Hyperlink, replace-speak and replace-gift exist only as OTHER variants, with no ME
         * counterpart.
         */
        const val UI_TYPE_HYPER_LINK_OTHER = 36
        const val UI_TYPE_GARDEN_ME = 37
        const val UI_TYPE_GARDEN_OTHER = 38
        const val UI_TYPE_REPLACE_SPEAK_OTHER = 39
        const val UI_TYPE_QUEST_CARD_AVATAR_ME = 40
        const val UI_TYPE_QUEST_CARD_AVATAR_OTHER = 41
        const val UI_TYPE_QUEST_CARD = 42
        const val UI_TYPE_REPLACE_GIFT_OTHER = 43
        /**
         * Here and for APPLY_HEAD the OTHER value comes before ME, while UNKNOW_ME is 1 and
         * TEXT_ME is 4. The side therefore cannot be derived from a value's parity, so compare
         * against the named constants.
         */
        const val UI_TYPE_TAKE_GIFT_OTHER = 44
        const val UI_TYPE_TAKE_GIFT_ME = 45
        const val UI_TYPE_APPLY_HEAD_OTHER = 46
        const val UI_TYPE_APPLY_HEAD_ME = 47
        const val UI_TYPE_COVER_ME = 48
        const val UI_TYPE_COVER_OTHER = 49
        /**
         * This group, through UI_TYPE_RETREAT, has no ME/OTHER suffix, like HINT_CARD and
         * QUEST_CARD.
         */
        const val UI_TYPE_HINT = 50
        const val UI_TYPE_HINT2_NORMAL = 51
        const val UI_TYPE_HINT2_REAL_GIFT = 52
        const val UI_TYPE_CHAT_CARD = 53
        const val UI_TYPE_HOBBY_CARD = 54

        const val UI_TYPE_RISK_HINT = 55
        const val UI_TYPE_CHAT_ASSISTANT = 56
        const val UI_TYPE_FRIEND_SHIP = 57
        const val UI_TYPE_RETREAT = 58
        const val UI_TYPE_WECHAT_ME = 59
        const val UI_TYPE_WECHAT_OTHER = 60
        const val UI_TYPE_TIME = 61
        const val UI_TYPE_READ_GUIDE = 62
        const val UI_TYPE_BLANK_MARGIN = 63
        const val UI_TYPE_LIVE_ROOM_ME = 64

        const val UI_TYPE_LIVE_ROOM_OTHER = 65
        const val UI_TYPE_RELATION_ME = 66
        const val UI_TYPE_RELATION_OTHER = 67

        const val UI_TYPE_DYNAMIC_EFFECT_ME = 68
        const val UI_TYPE_DYNAMIC_EFFECT_OTHER = 69
    }
}
