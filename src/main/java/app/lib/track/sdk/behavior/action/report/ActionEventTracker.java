package app.lib.track.sdk.behavior.action.report;

/**
 * Remembers the last user action that can lead to sending a gift (the "refer event"), so the
 * gift_sent_success event can say what the user tapped before sending. Each track call replaces
 * the remembered action; nothing is remembered at start.
 */
public final class ActionEventTracker {

    /** The tracked actions; the value is the name sent as the refer event. */
    public enum ActionType {
        BOTTOM_GIFT_BOX("bottom_gift_box"),
        BOTTOM_1_ROSE("bottom_1_rose"),
        PRESENTER_GIFT_RETURN("presenter_gift_return"),
        CONVERSATION_DETAIL_GIFT_BOX("conversation_detail_gift_box"),
        CALL_GIFT("call_gift"),
        SECRET_GIFT("secret_gift"),
        COMMON_SCREEN_GIFT("common_screen_gift"),
        INFO_CARD_SEND_GIFT("info_card_send_gift"),
        INFO_CARD_GIFT_WALL("info_card_gift_wall"),
        INFO_CARD_ADD_FRIEND("info_card_add_friend"),
        VIDEO_FRAME_CLICK("video_frame_click"),
        VIDEO_FRAME_GIFT_BOX("video_frame_gift_box"),
        VIDEO_FRAME_ADD_FRIEND("video_frame_add_friend"),
        START_GUARD("start_guard"),
        BEAT_LAST("beat_last"),
        FORWARD_TO_20("forward_to_20"),
        GUARD_STRETCH("guard_stretch"),
        BE_HIS_GUARD("be_his_guard"),
        RETURN_GIFT_WIN("return_gift_win"),
        BLESSED_BAG("blessed_bag");

        public final String value;

        ActionType(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }

        public String getValue() {
            return value;
        }

        public String getType() {
            return value;
        }

        public String actionName() {
            return value;
        }

        public String eventName() {
            return value;
        }
    }

    private static volatile String referEvent;

    private ActionEventTracker() {
    }

    /** Remembers {@code event} as the last action; null or empty clears it. */
    public static void track(String event) {
        referEvent = event == null || event.isEmpty() ? null : event;
    }

    public static void trackAction(String event) {
        track(event);
    }

    public static void record(String event) {
        track(event);
    }

    public static void recordEvent(String event) {
        track(event);
    }

    public static void setReferEvent(String event) {
        track(event);
    }

    /** The last tracked action, or null when none was tracked. */
    public static String getReferEvent() {
        return referEvent;
    }

    public static String referEvent() {
        return referEvent;
    }

    public static String lastEvent() {
        return referEvent;
    }
}
