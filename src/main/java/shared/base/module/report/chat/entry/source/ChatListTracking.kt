/*
 * Three pieces of state live here: the scene on the single instance returned by getInstance, the
 * click source in the companion, and the entry source and tab, which are handed on to the imported
 * ChatAvatarTracker. The many same-purpose methods all forward to a few calls. Because of that,
 * Java and Kotlin callers using different names reach the same state.
 */
package shared.base.module.report.chat.entry.source

import app.common.live.data.mode.stat.ChatAvatarTracker as EnterTracker

/**
 * Chat entry tracking: the scene a chat or call started in, and (through [ChatAvatarTracker])
 * where the chat was opened from.
 */
class ChatListTracking {

    /** The scene the current chat or call started in. */
    var scene: Scene? = null

    enum class Scene {
        VIDEO_CALL_TO_PRIVATE,
        LOVE_AUDIO_MATCH,
        LOVE_VIDEO_MATCH
    }

    /**
     * The getter is renamed value_ on the JVM so that getValue() can be declared without a
     * signature clash. Each constant's string is the value that gets reported.
     */
    enum class ClickSource(@get:JvmName("value_") val value: String) {
        BLINDDATE_FRIEND("blinddate_friend"),
        BLINDDATE_RECOMMEND("blinddate_recommend");

        /**
         * Java callers read the string through getValue(), while Kotlin callers use value.
         */
        fun getValue(): String = value
    }

    enum class Source(@get:JvmName("value_") val value: String) {
        BLINDDATE_FRIEND("blinddate_friend");

        fun getValue(): String = value
    }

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

        /**
         * value(), getValue(), toValue() and display() all return the same string.
         */
        fun value(): String = value

        fun getValue(): String = value

        fun toValue(): String = value

        /** The value as it is shown in the analytics console. */
        fun display(): String = value
    }

    /** The chat entry source, shared with app.common.live.data.mode.stat.ChatAvatarTracker. */
    object ChatAvatarTracker {
        /**
         * track, record, recordSource, setSource and updateFrom all hand their argument to
         * EnterTracker.track, so any of them has the same effect.
         */
        @JvmStatic
        fun track(source: String?) = EnterTracker.track(source)

        @JvmStatic
        fun record(source: String?) = EnterTracker.track(source)

        @JvmStatic
        fun recordSource(source: String?) = EnterTracker.track(source)

        @JvmStatic
        fun setSource(source: String?) = EnterTracker.track(source)

        @JvmStatic
        fun updateFrom(source: String?) = EnterTracker.track(source)

        /**
         * The tab goes to EnterTracker.setFromTab, separately from the source.
         */
        @JvmStatic
        fun setFromTab(tab: String?) = EnterTracker.setFromTab(tab)

        /**
         * getEnterType, enterType and currentFrom all return EnterTracker.getEnterType().
         */
        @JvmStatic
        fun getEnterType(): String = EnterTracker.getEnterType()

        @JvmStatic
        fun enterType(): String = EnterTracker.getEnterType()

        @JvmStatic
        fun currentFrom(): String = EnterTracker.getEnterType()
    }

    companion object {
        /**
         * Created along with the class, so the scene set through getInstance is one value shared
         * by every caller.
         */
        private val instance = ChatListTracking()

        /**
         * Volatile, so a source set on one thread is seen by a reader on another. Nothing here
         * clears it.
         */
        @Volatile
        private var clickSource: String? = null

        @JvmStatic
        fun getInstance(): ChatListTracking = instance

        /** Records where the next chat is opened from. */
        @JvmStatic
        fun track(source: String?) = EnterTracker.track(source)

        /**
         * Has the same effect as track.
         */
        @JvmStatic
        fun setSource(source: String?) = EnterTracker.track(source)

        /** Which blind-date list the click that opens the chat came from. */
        @JvmStatic
        fun setClickSource(source: String?) {
            // Replaces any earlier click source; passing null clears it.
            clickSource = source
        }

        @JvmStatic
        fun getClickSource(): String? = clickSource
    }
}
