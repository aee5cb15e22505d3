package common.modules.app.message.bean

import com.google.gson.annotations.SerializedName

/**
 * The kinds of message-list conversation. [value] is the type string the server and the unread
 * counters use for the kind; [id] is the same string.
 */
enum class ConversationType(@get:JvmName("valueText") val value: String) {
    NORMAL("normal"),
    UNKNOWN("unknown"),
    ASSISTANT("assistant"),
    SYSTEM_MSG("system_msg"),
    SYS_MSG_CONVERSATION("sys_msg_conversation"),
    OFFICIAL_ACCOUNT("official_account"),
    CYBER_POLICE("cyber_police"),
    NOTIFICATION("notification"),
    COMMENT_REPLY("comment_reply"),
    NEARBY("nearby"),
    NEARBY_CARD("nearby_card"),
    VIDEO_BLIND_DATE("video_blind_date"),
    BLIND_DATE_RECORD("blind_date_record"),
    RECENT_VISITOR("recent_visitor"),
    VIP_SUBSCRIBER("vip_subscriber"),
    LIKE("like"),
    LIKES_LIST("likes_list"),
    BE_LIKED("be_liked"),
    BE_LIKED_LIST("be_liked_list"),
    LOOK_AND_LOOK("look_and_look"),
    PASSING_BY("passing_by"),
    SAY_HELLO("say_hello"),
    NO_REPLY_MESSAGE("no_reply_message"),
    CHAT_MATCH("chat_match"),
    ECHO_MATCH("echo_match"),
    FAST_VIDEO_MATCH("fast_video_match"),
    COVER_FACE_CONVERSATION("cover_face_conversation"),
    EXCLUSIVE_GROUP("exclusive_group"),
    SMALL_TEAM("small_team"),
    LOVING_1v1("loving_1v1"),
    GARDEN("garden"),
    FIXED_RECOMMEND_PK_USER_AUDIO("fixed_recommend_pk_user_audio"),
    FIXED_RECOMMEND_PK_USER_VIDEO("fixed_recommend_pk_user_video"),
    @SerializedName("fixed_recommend_1v1")
    FIXED_RECOMMEND_1V1("fixed_recommend_1v1");

    val id: String get() = value

    fun getValue(): String = value

    companion object {
        /** The kind whose [value] is [value], or [UNKNOWN]. */
        @JvmStatic
        fun of(value: String?): ConversationType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
