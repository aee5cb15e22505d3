/*
 * Lists the conversation kinds and gift scenes, each with its type string. Each constant's
 * SerializedName equals the string its constructor holds, so Gson and of read the same text. id,
 * getValue() and value() all return that string, while typeName returns the Kotlin constant name.
 * The property getter is renamed to valueText on the JVM so it does not clash with the explicit
 * getValue() function, which has the same JVM signature.
 */
package common.modules.app.message.bean

import com.google.gson.annotations.SerializedName

/**
 * The kinds of message-list conversation, and the scenes a gift is sent from (conversation, video
 * room, audio room). [value] is the type string the server, the unread counters and the gift API
 * use for the kind, and the name Gson reads and writes; [id] is the same string.
 */
enum class ConversationType(@get:JvmName("valueText") val value: String) {
    /**
     * The SerializedName and the constructor string must change together; otherwise Gson and of
     * would map the same text to different kinds.
     */
    @SerializedName("normal") NORMAL("normal"),
    @SerializedName("unknown") UNKNOWN("unknown"),
    @SerializedName("assistant") ASSISTANT("assistant"),
    @SerializedName("system_msg") SYSTEM_MSG("system_msg"),
    @SerializedName("sys_msg_conversation") SYS_MSG_CONVERSATION("sys_msg_conversation"),
    @SerializedName("official_account") OFFICIAL_ACCOUNT("official_account"),
    @SerializedName("cyber_police") CYBER_POLICE("cyber_police"),
    @SerializedName("notification") NOTIFICATION("notification"),
    @SerializedName("comment_reply") COMMENT_REPLY("comment_reply"),
    @SerializedName("nearby") NEARBY("nearby"),
    @SerializedName("nearby_card") NEARBY_CARD("nearby_card"),
    @SerializedName("video_blind_date") VIDEO_BLIND_DATE("video_blind_date"),
    @SerializedName("blind_date_record") BLIND_DATE_RECORD("blind_date_record"),
    @SerializedName("recent_visitor") RECENT_VISITOR("recent_visitor"),
    @SerializedName("vip_subscriber") VIP_SUBSCRIBER("vip_subscriber"),
    @SerializedName("like") LIKE("like"),
    @SerializedName("likes_list") LIKES_LIST("likes_list"),
    @SerializedName("be_liked") BE_LIKED("be_liked"),
    @SerializedName("be_liked_list") BE_LIKED_LIST("be_liked_list"),
    @SerializedName("look_and_look") LOOK_AND_LOOK("look_and_look"),
    @SerializedName("passing_by") PASSING_BY("passing_by"),
    @SerializedName("say_hello") SAY_HELLO("say_hello"),
    @SerializedName("no_reply_message") NO_REPLY_MESSAGE("no_reply_message"),
    @SerializedName("chat_match") CHAT_MATCH("chat_match"),
    @SerializedName("echo_match") ECHO_MATCH("echo_match"),
    @SerializedName("fast_video_match") FAST_VIDEO_MATCH("fast_video_match"),
    @SerializedName("cover_face_conversation") COVER_FACE_CONVERSATION("cover_face_conversation"),
    @SerializedName("exclusive_group") EXCLUSIVE_GROUP("exclusive_group"),
    @SerializedName("small_team") SMALL_TEAM("small_team"),
    @SerializedName("loving_1v1") LOVING_1v1("loving_1v1"),
    @SerializedName("garden") GARDEN("garden"),
    @SerializedName("fixed_recommend_pk_user_audio") FIXED_RECOMMEND_PK_USER_AUDIO("fixed_recommend_pk_user_audio"),
    @SerializedName("fixed_recommend_pk_user_video") FIXED_RECOMMEND_PK_USER_VIDEO("fixed_recommend_pk_user_video"),
    @SerializedName("fixed_recommend_1v1") FIXED_RECOMMEND_1V1("fixed_recommend_1v1"),
    /**
     * These three gift scenes use mixed-case names, so typeName gives "Conversation", "VideoRoom"
     * and "Audio", unlike the upper-case names above.
     */
    @SerializedName("conversation") Conversation("conversation"),
    @SerializedName("video_room") VideoRoom("video_room"),
    @SerializedName("audio") Audio("audio");

    val id: String get() = value

    /**
     * This is the constant name, not the server string: LOVING_1v1 gives "LOVING_1v1", while value
     * gives "loving_1v1".
     */
    val typeName: String get() = name

    fun getValue(): String = value

    fun value(): String = value

    /**
     * This scans the constants in declaration order with an exact, case-sensitive comparison, so
     * null, "" or "Normal" gives UNKNOWN.
     */
    companion object {
        /** The kind whose [value] is [value], or [UNKNOWN]. */
        @JvmStatic
        fun of(value: String?): ConversationType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
