package app.common.feature.gift.model

/** The scene a gift panel is opened in; [value] is the scene string the gift API takes. */
enum class SceneType(@JvmField val value: String) {
    MAIN_HOME("main_home"),
    MINE("mine"),
    CONVERSATION("conversation"),
    CONVERSATION_CALL_GIFT("conversation_call_gift"),
    ROOM("room"),
    VIDEO("video"),
    VIDEO_ROOM("video_room"),
    PK_VIDEO_ROOM("pk_video_room"),
    PRIVATE_VIDEO("private_video"),
    INTERACT_SCENE("interact_scene"),
    PARTY_ROOM("party_room"),
    AUDIO("audio"),
    AUDIO_BLIND_DATE("audio_blind_date"),
    AUDIO_SEVEN("audio_seven"),
    AUDIO_SEVEN_BLIND_DATE("audio_seven_blind_date"),
    SMALL_TEAM("small_team"),
    SINGLE_TEAM("single_team"),
    HONEY_LOVE("honey_love"),
    BOOST_GIFTS("boost_gifts")
}
