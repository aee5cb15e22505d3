package app.modules.feature.message.util

import app.common.feature.message.bean.Conversation
import android.content.Context
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.ui.message.bean.ConversationTopLiveBean
import android.view.View
import app.extlib.download.RoomNavigator
import com.daltavia.ui.live.video.bean.VideoRoomExt
import android.widget.ImageView
import app.core.base.sensors.SensorsTracker
import com.daltavia.model.config.V3Configuration

/*
 * What the conversation list reports when an entry is tapped: the entry's title and whether it
 * had unread messages. Kept beside ChatRouter (which opens the chats) as extensions, because they
 * need the conversation beans.
 */

/** The title a conversation entry is reported under: the other member's name, else its type. */
fun ChatRouter.getConversationTitle(conversation: Conversation?): String =
    conversation?.otherSideMember()?.nickname?.takeIf { it.isNotEmpty() }
        ?: conversation?.conversationType?.name.orEmpty()

fun ChatRouter.getConversationKey(conversation: Conversation?): String = getConversationTitle(conversation)

fun ChatRouter.conversationKey(conversation: Conversation?): String = getConversationTitle(conversation)

fun ChatRouter.getTrackName(conversation: Conversation?): String = getConversationTitle(conversation)

fun ChatRouter.trackData(data: Conversation?): String = getConversationTitle(data)

/** The id a conversation's chat is opened by. */
fun ChatRouter.getChatId(conversation: Conversation?): String? = conversation?.conversationId

/** Reports that the chat [conversationId] was opened from the list, and whether it had unread messages. */
fun ChatRouter.openChat(conversationId: String?, hasUnread: Boolean) {
    SensorsTracker.trackEvent("conversation_open", "conversation_id", conversationId, "has_unread", hasUnread)
}

/** Reports a tap on the conversation entry [title]. */
fun ChatRouter.trackConversationClick(title: String?, hasUnread: Boolean) {
    SensorsTracker.trackEvent("conversation_click", "element_content", title, "has_unread", hasUnread)
}

fun ChatRouter.trackClick(title: String?, hasUnread: Boolean) = trackConversationClick(title, hasUnread)

fun ChatRouter.onConversationClick(title: String?, hasUnread: Boolean) = trackConversationClick(title, hasUnread)

fun ChatRouter.markRead(title: String?, hasUnread: Boolean) = trackConversationClick(title, hasUnread)

fun ChatRouter.trackLikeMeClick(title: String?, hasUnread: Boolean) = trackConversationClick(title, hasUnread)

fun ChatRouter.trackItemClick(data: String?, hasUnread: Boolean) = trackConversationClick(data, hasUnread)

/** Reports a tap on a conversation's avatar: the member, their state and the room they are in. */
fun ChatRouter.trackChatClick(memberId: String?, onlineState: String?, roomType: String?, objectStatus: String?) {
    SensorsTracker.trackEvent(
        "conversation_avatar_click",
        "mutual_object_ID", memberId, "mutual_object_status", onlineState ?: objectStatus, "room_type", roomType
    )
}

/** Shows [certView] when [memberId] is an official (police-marked) account in [configuration]. */
fun ChatRouter.showCertIcon(configuration: V3Configuration?, certView: ImageView?, memberId: String?) {
    val official = memberId != null && configuration?.police_mark?.containsKey(memberId) == true
    certView?.visibility = if (official) View.VISIBLE else View.GONE
}

fun ChatRouter.showOfficialCert(configuration: V3Configuration?, certImageView: ImageView?, memberId: String?) =
    showCertIcon(configuration, certImageView, memberId)

fun ChatRouter.setCertIcon(configuration: V3Configuration?, certView: ImageView?, memberId: String?) =
    showCertIcon(configuration, certView, memberId)

fun ChatRouter.showBadge(configuration: V3Configuration?, badgeView: ImageView?, memberId: String?) =
    showCertIcon(configuration, badgeView, memberId)

/** Goes back into room [roomId] from the official account's row; [enterTitle] names the entry. */
fun ChatRouter.backToRoom(context: Context?, roomId: String?, isGameMode: Boolean = false, enterTitle: String? = null) =
    RoomNavigator.openRoom(context, roomId, null, videoRoomExt = VideoRoomExt.build().from(enterTitle))

/** The name a top live room's row reports under (shown, entered): the fixed message slot and the room's tag. */
fun ChatRouter.getRoomTrackId(bean: ConversationTopLiveBean?): String = "消息固定位_" + (bean?.tag ?: "")

/** Counts [count] more messages that member [memberId] sent in conversation [conversationId]. */
fun ChatRouter.record(memberId: String, conversationId: String, count: Int) {
    val key = "chat_sent_${memberId}_$conversationId"
    val prefs = AppContextProvider.getInstance()
    prefs.putInt(key, prefs.getInt(key) + count)
}
