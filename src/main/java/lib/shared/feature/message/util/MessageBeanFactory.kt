/*
 * Builds the chat list's rows and dresses them in the members' bubbles. [loadBubbles] fills a
 * url-keyed cache of bubble pictures. [create] copies a message's content into a MessageUIBean,
 * picks its row type in [uiType], then asks the single [instance] to look the bubbles and colours
 * up. A row made before its bubble loaded has no bubble for that side; [refreshBubble] has to run
 * on it again after [loadBubbles] calls back.
 */
package lib.shared.feature.message.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.common.feature.message.bean.Conversation
import app.core.base.image.loader.ImageLoader
import app.core.main.message.model.ChatMessage
import app.di.AppContext
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.bean.BubbleControlData
import com.daltavia.ui.message.bean.MessageUIBean
import java.util.concurrent.ConcurrentHashMap

/**
 * Makes the chat list's rows ([create]) and dresses them in the two members' chat bubbles: the
 * bubble pictures (loaded once per url) and text colours that [BubbleControlData] holds.
 */
class MessageBeanFactory private constructor() {

    /**
     * Bubble pictures by url. A url found here is not loaded again. A failed load stores nothing,
     * so the next [loadBubbles] tries that url again.
     */
    private val bubbles = ConcurrentHashMap<String, Drawable>()

    /** Loads the bubble pictures of both sides, then calls [done] (also when a load failed). */
    fun loadBubbles(context: Context?, done: () -> Unit) {
        // distinct() loads a url both sides wear only once. For example, self "a" and other "a"
        // give urls ["a"] and pending 1.
        val urls = listOfNotNull(BubbleControlData.selfBubleUrl, BubbleControlData.otherBubleUrl)
            .filter { it.isNotEmpty() && !bubbles.containsKey(it) }.distinct()
        // With nothing to load, or no context to load with, [done] runs at once, before this
        // method returns.
        if (urls.isEmpty() || context == null) {
            done()
            return
        }
        // One count per url still loading. Two urls go 2 to 1 to 0, and [done] runs on the last
        // callback, whichever one finishes last.
        var pending = urls.size
        urls.forEach { url ->
            ImageLoader.loadBitmap(context, url) { bitmap ->
                if (bitmap != null) bubbles[url] = BitmapDrawable(context.resources, bitmap)
                // A null bitmap stores nothing but still counts down, so [done] still runs.
                if (--pending == 0) done()
            }
        }
    }

    /** Gives [bean] the current bubbles and text colours (none where a side has no bubble). */
    fun refreshBubble(bean: MessageUIBean) {
        // A side with no url, or with a url not in the cache (not loaded yet or failed), gets null
        // and shows no bubble.
        bean.mBubbleBgMe = BubbleControlData.selfBubleUrl?.let { bubbles[it] }
        bean.mBubbleBgOther = BubbleControlData.otherBubleUrl?.let { bubbles[it] }
        // Each side's colour is null unless its text is a valid colour.
        bean.mBubbleTextColorMe = color(BubbleControlData.selfMsgTextColor)
        bean.mBubbleTextColorOther = color(BubbleControlData.otherMsgTextColor)
    }

    /**
     * Null for a missing value, for one that checkIsValidColor rejects, or for one
     * Color.parseColor throws on; runCatching turns that throw into null.
     */
    private fun color(value: String?): Int? =
        value?.takeIf { BubbleControlData.checkIsValidColor(it) }?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    companion object {
        @JvmField
        val instance = MessageBeanFactory()

        /**
         * The row of [message] in the chat with [conversation]: its side (sent by the current
         * member or not), time, the two members' avatars, the content of its type and the row type
         * that shows it, dressed in the current bubbles. A message with no content the list knows
         * gets the unknown row of its side.
         */
        @JvmStatic
        fun create(message: ChatMessage, conversation: Conversation?): MessageUIBean {
            // The current member's id is read again on every call, so rows follow whoever is
            // signed in.
            val mineId = ExtCurrentMember.mine(AppContext.getContext()).id
            // A null or empty sender never counts as mine, even when the current member's id is
            // null or empty too.
            val me = !message.selfMemberId.isNullOrEmpty() && message.selfMemberId == mineId
            val bean = MessageUIBean().apply {
                mMessage = message
                mConversation = conversation
                mIsMeSend = me
                // A message with no creation time is dated now.
                mDateTime = message.createdAt?.time ?: System.currentTimeMillis()
                mMeHeadUrl = conversation?.selfMember()?.avatar_url
                mOtherHeadUrl = conversation?.otherSideMember()?.avatar_url
                mText = message.getText()
                mHint = message.getHint()
                mHintCard = message.getHintCard()
                mRiskHint = message.getRiskHint()
                mReplaceGift = message.getReplaceGift()
                mBosomFriend = message.getBosomFriend()
                mCover = message.getCoverFaceInvite()
                mFriendShip = message.getFriendshipRightsMsg()
                mApplyHead = message.applyHead
                mAudio = message.audio
                mChatAssistant = message.chatAssistant
                mDynamicEffect = message.dynamicEffect
                mGift = message.consumeRecord
                mHint2 = message.hint2
                mHobbyCard = message.hobbyQuestion
                mHyperLink = message.hyperlink
                mImage = message.image
                mLiveRommShare = message.liveShareInvite
                mMomentTag = message.momenttag
                mMsgCard = message.msgcard
                mPostCard = message.postCard
                mQuestCard = message.questCard
                mReplaceSpeak = message.replaceSpeak
                mSmallTeam = message.smallteam
                mTakeProps = message.takeGiftProps
                mVideoBlindDate = message.videoBlindDateRequest
                mWechat = message.exchangeWechat
            }
            // Chosen after apply, because uiType reads the bean fields filled above.
            bean.mUIType = uiType(bean, message, me)
            // Takes the bubbles cached at this moment; a bubble that loads later is not on this
            // row.
            instance.refreshBubble(bean)
            return bean
        }

        /** The row type of the content [bean] carries; the system rows (hints, cards) have no side. */
        private fun uiType(bean: MessageUIBean, message: ChatMessage, me: Boolean): Int {
            // Picks the mine or other variant from the sender side worked out in create.
            fun side(mine: Int, other: Int) = if (me) mine else other
            // The first field that is set wins, so the order is the priority. A message with both
            // a hint card and text gets the hint card row, and one with text and an image gets the
            // text row.
            return when {
                bean.mHintCard != null -> MessageUIBean.UI_TYPE_HINT_CARD
                bean.mRiskHint != null -> MessageUIBean.UI_TYPE_RISK_HINT
                bean.mHint != null -> MessageUIBean.UI_TYPE_HINT
                bean.mHint2 != null -> MessageUIBean.UI_TYPE_HINT2_NORMAL
                bean.mChatAssistant != null -> MessageUIBean.UI_TYPE_CHAT_ASSISTANT
                bean.mFriendShip != null -> MessageUIBean.UI_TYPE_FRIEND_SHIP
                bean.mQuestCard != null -> MessageUIBean.UI_TYPE_QUEST_CARD
                bean.mHobbyCard != null -> MessageUIBean.UI_TYPE_HOBBY_CARD
                // Hyperlinks, replace-speak and replace-gift always take the other-side row,
                // whoever sent them.
                bean.mHyperLink != null -> MessageUIBean.UI_TYPE_HYPER_LINK_OTHER
                bean.mReplaceSpeak != null -> MessageUIBean.UI_TYPE_REPLACE_SPEAK_OTHER
                bean.mReplaceGift != null -> MessageUIBean.UI_TYPE_REPLACE_GIFT_OTHER
                bean.mText != null -> side(MessageUIBean.UI_TYPE_TEXT_ME, MessageUIBean.UI_TYPE_TEXT_OTHER)
                bean.mImage != null -> side(MessageUIBean.UI_TYPE_IMAGE_ME, MessageUIBean.UI_TYPE_IMAGE_OTHER)
                bean.mAudio != null -> side(MessageUIBean.UI_TYPE_AUDIO_ME, MessageUIBean.UI_TYPE_AUDIO_OTHER)
                // The answer is read from the message itself, because the bean has no field for
                // it.
                message.answer != null -> side(MessageUIBean.UI_TYPE_ANSWER_ME, MessageUIBean.UI_TYPE_ANSWER_OTHER)
                bean.mGift != null -> side(MessageUIBean.UI_TYPE_GIFT_ME, MessageUIBean.UI_TYPE_GIFT_OTHER)
                bean.mVideoBlindDate != null -> side(MessageUIBean.UI_TYPE_BLIND_DATE_ME, MessageUIBean.UI_TYPE_BLIND_DATE_OTHER)
                bean.mMsgCard != null -> side(MessageUIBean.UI_TYPE_MSG_CARD_ME, MessageUIBean.UI_TYPE_MSG_CARD_OTHER)
                bean.mMomentTag != null -> side(MessageUIBean.UI_TYPE_MOMENT_TAG_ME, MessageUIBean.UI_TYPE_MOMENT_TAG_OTHER)
                bean.mPostCard != null -> side(MessageUIBean.UI_TYPE_POST_CARD_ME, MessageUIBean.UI_TYPE_POST_CARD_OTHER)
                bean.mTakeProps != null -> side(MessageUIBean.UI_TYPE_TAKE_GIFT_ME, MessageUIBean.UI_TYPE_TAKE_GIFT_OTHER)
                bean.mApplyHead != null -> side(MessageUIBean.UI_TYPE_APPLY_HEAD_ME, MessageUIBean.UI_TYPE_APPLY_HEAD_OTHER)
                bean.mCover != null -> side(MessageUIBean.UI_TYPE_COVER_ME, MessageUIBean.UI_TYPE_COVER_OTHER)
                bean.mWechat != null -> side(MessageUIBean.UI_TYPE_WECHAT_ME, MessageUIBean.UI_TYPE_WECHAT_OTHER)
                bean.mLiveRommShare != null -> side(MessageUIBean.UI_TYPE_LIVE_ROOM_ME, MessageUIBean.UI_TYPE_LIVE_ROOM_OTHER)
                bean.mSmallTeam != null -> side(MessageUIBean.UI_TYPE_NORMAL_SM_ME, MessageUIBean.UI_TYPE_NORMAL_SM_OTHER)
                bean.mDynamicEffect != null -> side(MessageUIBean.UI_TYPE_DYNAMIC_EFFECT_ME, MessageUIBean.UI_TYPE_DYNAMIC_EFFECT_OTHER)
                bean.mBosomFriend != null -> side(MessageUIBean.UI_TYPE_RELATION_ME, MessageUIBean.UI_TYPE_RELATION_OTHER)
                else -> side(MessageUIBean.UI_TYPE_UNKNOW_ME, MessageUIBean.UI_TYPE_UNKNOW_OTHER)
            }
        }
    }
}
