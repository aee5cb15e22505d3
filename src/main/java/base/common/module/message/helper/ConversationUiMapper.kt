/*
 * Maps stored V2ConversationBean records to the ConversationUIBean rows the conversation list
 * binds, and derives the fixed 1v1 card from such a row. toUiBean copies the fields through a
 * V2ConversationBeanAdapter, picks the row type, then calls prepare. prepare computes the unread
 * badge and date text from the row's own count and time, and can be run again after those two
 * change. The row type comes first from the conversation type and falls back to the schema string.
 */
package base.common.module.message.helper

import android.text.format.DateUtils
import android.view.View
import app.base.utils.common.CommonUtils
import app.modules.feature.live.love.mode.LoveModeHelper
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.Fixed1v1Bean
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.bean.v2.V2ConversationBeanAdapter
import common.modules.app.message.bean.ConversationType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Turns stored conversations into rows of the conversation list. */
object ConversationUiMapper {

    /**
     * The adapter is kept on the row as mConversation, so toFixed1v1 later reads the other side's
     * member from it. A missing preview is formatted as an empty string, and a missing update time
     * becomes 0, which prepare turns into empty date text.
     */
    @JvmStatic
    fun toUiBean(bean: V2ConversationBean): ConversationUIBean {
        val conversation = V2ConversationBeanAdapter(bean)
        val member = conversation.otherSideMember()
        return ConversationUIBean().apply {
            mConversation = conversation
            mConversationId = bean.id
            mConversationType = bean.conversation_type?.value
            mUIType = uiType(bean)
            mTargetUserId = member?.id
            mName = member?.nickname
            mHeadUrl = member?.avatar_url
            mPreview = CommonUtils.formatText(bean.msg_preview ?: "")
            mLastMsgTime = conversation.longUpdatedAt ?: 0
            mUnreadCount = bean.unreadCount
            mChatSource = bean.chat_source
            mRank = bean.rank
            mSmallTeamTags = bean.tags
            mSchema = bean.schema
            prepare(this)
        }
    }

    /** Fills what the row shows from its own data: the unread badge and the time text. */
    @JvmStatic
    fun prepare(ui: ConversationUIBean) {
        ui.mUnreadVisible = if (ui.mUnreadCount > 0) View.VISIBLE else View.GONE
        // Values below the threshold are taken as seconds and scaled to milliseconds:
        // 1_700_000_000 becomes 1_700_000_000_000, while a value already in milliseconds passes
        // unchanged.
        val time = ui.mLastMsgTime.let { if (it in 1 until 100_000_000_000L) it * 1000 else it }
        ui.mDateStr = when {
            time <= 0 -> ""
            // Today's messages show the hour and minute, and older ones show month and day. A new
            // SimpleDateFormat is made on each call, so no formatter is shared between threads.
            DateUtils.isToday(time) -> SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(time))
            else -> SimpleDateFormat("MM-dd", Locale.CHINA).format(Date(time))
        }
    }

    /**
     * The fixed 1v1 card of a fixed row: its member, whether the member is in a private room, and its room's mode
     * (audio or video); a row without a member is the card that opens the list of them.
     */
    @JvmStatic
    fun toFixed1v1(ui: ConversationUIBean): Fixed1v1Bean = Fixed1v1Bean().apply {
        val member = ui.mConversation?.otherSideMember()
        id = member?.id
        member_id = member?.member_id
        nickname = member?.nickname
        avatar_url = member?.avatar_url
        is_private = ui.mConversation?.isPrivate() == true
        // The value is 0 when the row has no member, 2 when LoveModeHelper treats the
        // conversation's mode as audio, and 1 otherwise.
        show_mode = if (member == null) 0 else if (LoveModeHelper.isAudioMode(ui.mConversation?.getMode().toString())) 2 else 1
    }

    /**
     * Several conversation types map in pairs onto one row type. A null or unlisted type falls
     * back to the schema, and an unknown schema gives a normal row.
     */
    private fun uiType(bean: V2ConversationBean): Int = when (bean.conversation_type) {
        ConversationType.SYSTEM_MSG, ConversationType.SYS_MSG_CONVERSATION -> ConversationUIBean.UI_TYPE_SYSTEM_MESSAGE
        ConversationType.LIKE, ConversationType.LIKES_LIST -> ConversationUIBean.UI_TYPE_LIKE_ME
        ConversationType.NEARBY, ConversationType.NEARBY_CARD -> ConversationUIBean.UI_TYPE_NEARBY
        ConversationType.SMALL_TEAM, ConversationType.EXCLUSIVE_GROUP -> ConversationUIBean.UI_TYPE_SMALL_TEAM
        ConversationType.NOTIFICATION -> ConversationUIBean.UI_TYPE_NOTIFICATION
        ConversationType.RECENT_VISITOR -> ConversationUIBean.UI_TYPE_RECENT_VISITOR
        ConversationType.VIDEO_BLIND_DATE, ConversationType.BLIND_DATE_RECORD -> ConversationUIBean.UI_TYPE_VIDEO_RECORD
        ConversationType.ASSISTANT -> ConversationUIBean.UI_TYPE_ASSISTANT
        ConversationType.CHAT_MATCH -> ConversationUIBean.UI_TYPE_CHAT_MATCH
        ConversationType.VIP_SUBSCRIBER -> ConversationUIBean.UI_TYPE_VIP_SUBSCRIBER
        ConversationType.CYBER_POLICE -> ConversationUIBean.UI_TYPE_NET_POLICE
        ConversationType.OFFICIAL_ACCOUNT -> ConversationUIBean.UI_TYPE_OFFICIAL
        ConversationType.FAST_VIDEO_MATCH -> ConversationUIBean.UI_TYPE_FAST_VIDEO_MATCH
        ConversationType.LOVING_1v1 -> ConversationUIBean.UI_TYPE_LOVE_1V1
        ConversationType.BE_LIKED, ConversationType.BE_LIKED_LIST -> ConversationUIBean.UI_TYPE_BE_LIKED_LIST
        ConversationType.FIXED_RECOMMEND_PK_USER_AUDIO -> ConversationUIBean.UI_TYPE_PK_AUDIO
        ConversationType.FIXED_RECOMMEND_PK_USER_VIDEO -> ConversationUIBean.UI_TYPE_PK_VIDEO
        ConversationType.FIXED_RECOMMEND_1V1 -> ConversationUIBean.UI_TYPE_FIXED_1V1
        else -> when (bean.schema) {
            "RecommendVideoRoom" -> ConversationUIBean.UI_TYPE_FIX_LIVE_ROOM
            "RecommendLoveRoom" -> ConversationUIBean.UI_TYPE_LOVE_ROOM
            else -> ConversationUIBean.UI_TYPE_NORMAL
        }
    }
}
