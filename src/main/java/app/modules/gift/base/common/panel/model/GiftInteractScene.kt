package app.modules.gift.base.common.panel.model

/**
 * The interaction a gift panel serves; [value] is what the panel's reports and its banner request
 * name the scene by.
 */
enum class GiftInteractScene(val value: String) {
    INTERACT_SCENE("interact_scene"),
    VIDEO("video_room"),
    AUDIO("audio_room"),
    AUDIO_SEVEN("audio_seven_room"),
    AUDIO_SEVEN_BLIND_DATE("audio_seven_blind_date"),
    AUDIO_BLIND_DATE("audio_blind_date"),
    PRIVATE_VIDEO("private_video"),
    SINGLE_TEAM("single_team"),
    SMALL_TEAM("small_team"),
    CONVERSATION("conversation"),
    CONVERSATION_CALL_GIFT("conversation_call_gift")
}
