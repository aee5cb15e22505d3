package app.modules.gift.base.common.panel.model

/**
 * Where a gift panel is opened: its [value] is the scene the gift list is asked for and the
 * conversation type a sent gift carries (the page names the gift panel has always used).
 */
enum class GiftChannelType(val value: String) {
    VIDEO_ROOM("video_room"),
    CONVERSATION("conversation"),
    CONVERSATION_CALL_GIFT("conversation_call_gift")
}
