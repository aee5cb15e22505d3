package app.common.live.data.mode.stat

/**
 * Remembers where the user opened a chat from (the chat list avatar, a live room's invite dialog,
 * ...), so the chat page's analytics can report it as the "enter type". The last recorded source
 * wins; it stays until another is recorded.
 */
object ChatAvatarTracker {

    enum class ChatAvatarTrackerType(@get:JvmName("value_") val value: String) {
        BIRTHDAY_INVITATION("birthday_invitation"),
        BLINDDATE_FRIEND("blinddate_friend"),
        BLINDDATE_RECOMMEND("blinddate_recommend"),
        BLINDDTAE_FINDMORE("blinddtae_findmore"),
        CHAT_FLOAT("chat_float"),
        CHAT_LINK("chat_link"),
        CHAT_LIST_AVATAR("chat_list_avatar"),
        CHAT_LIST_RECOMMEND("chat_list_recommend"),
        CONVERSATION_LIVING_DIALOG("conversation_living_dialog"),
        CUPID_OPEN("cupid_open"),
        CUPID_RECEPTION("cupid_reception"),
        CUPID_TAB("cupid_tab"),
        HOME_TAB("home_tab"),
        INVITE_DIALOG("invite_dialog"),
        LIVE_ROOM_FRIEND_SHARE_IM("live_room_friend_share_im"),
        LIVE_ROOM_FRIEND_SHARE_PUSH("live_room_friend_share_push"),
        LIVE_ROOM_MOMENT_SHARE_PUSH("live_room_moment_share_push"),
        LOVE_VIDEO_ELOPE("love_video_elope"),
        SIDE_LIST("side_list"),
        SLIDE_SCROLL("slide_scroll"),
        STOPLIVE_RECOMMEND("stoplive_recommend"),
        SWEETHEART_FLOAT("sweetheart_float");

        fun value(): String = value

        fun getValue(): String = value

        fun toValue(): String = value

        /** The value as it is shown in the analytics console. */
        fun display(): String = value
    }

    enum class Source(@get:JvmName("value_") val value: String) {
        BLINDDATE_FRIEND("blinddate_friend"),
        CUPID_TAB("cupid_tab"),
        INVITE_DIALOG("invite_dialog");

        fun getValue(): String = value
    }

    @JvmField
    val SIDE_LIST = ChatAvatarTrackerType.SIDE_LIST

    @JvmField
    val SLIDE_SCROLL = ChatAvatarTrackerType.SLIDE_SCROLL

    @JvmField
    val instance = this

    @Volatile
    private var enterType: String? = null

    @Volatile
    private var fromTab: String? = null

    /** Records where the next chat is opened from. */
    @JvmStatic
    fun track(source: String?) {
        enterType = source
    }

    @JvmStatic
    fun record(source: String?) = track(source)

    @JvmStatic
    fun recordSource(source: String?) = track(source)

    @JvmStatic
    fun setSource(source: String?) = track(source)

    @JvmStatic
    fun updateFrom(source: String?) = track(source)

    /** The home tab the chat was reached through, reported alongside the enter type. */
    @JvmStatic
    fun setFromTab(tab: String?) {
        fromTab = tab
    }

    @JvmStatic
    fun getFromTab(): String? = fromTab

    /** The recorded source, "" when none was recorded. */
    @JvmStatic
    fun getEnterType(): String = enterType.orEmpty()

    @JvmStatic
    fun enterType(): String = getEnterType()

    @JvmStatic
    fun currentFrom(): String = getEnterType()
}
