package modules.shared.base.common.model

/**
 * The kind of live room (group) a room plays, as its mode maps onto it; [getModeValue] is the
 * name the reports and ads carry for it.
 */
enum class LiveGroupModel(private val mode: String) {
    SEVEN_SWEET_HEART("seven_sweet_heart"),
    SEVEN_BLIND_DATE_TYPE("seven_blind_date"),
    AUDIO_BLIND_DATE_TYPE("audio_blind_date"),
    SEVEN_HONEY_LOVE("seven_honey_love"),
    SEVEN_PEOPLE_TRAIN("seven_people_train"),
    AUDIO_BLIND_SWEET_HEART("audio_blind_sweet_heart"),
    AUDIO_MASK_ROOM("audio_mask_room"),
    AUDIO_PRIVATE_TYPE("audio_private"),
    AUDIO_SMALL_TEAM("audio_small_team"),
    LOVE_AUDIO_PRIVATE("love_audio_private"),
    LOVE_VIDEO_PRIVATE("love_video_private"),
    NORMAL_VIDEO_TYPE("normal_video"),
    PRIVATE_VIDEO_TYPE("private_video"),
    SONG_AUDIO_TYPE("song_audio"),
    PK("pk"),
    PK_AUDIO_ROOM("pk_audio_room"),
    PK_VIDEO_HALL_ROOM("pk_video_hall_room"),
    PK_VIDEO_ROOM("pk_video_room"),
    PK_VIDEO_STRICT_ROOM("pk_video_strict_room"),
    STRICT_VIDEO_AUTH_ROOM("strict_video_auth_room"),
    STRICT_VIDEO_FLASH_ROOM("strict_video_flash_room"),
    STRICT_VIDEO_MATCH_ROOM("strict_video_match_room"),
    AUDIO_ROOM("audio_room"),
    LIVE_VOICE("live_voice"),
    PUBLIC_VIDEO_TYPE("public_video"),
    GROUP_VIDEO_TYPE("group_video"),
    VOICE_GROUP_ROOM("voice_group_room"),
    VOICE_MATCH_ROOM("voice_match_room"),
    PK_VIDEO_ONE("pk_video_one"),
    LOVE_VIDEO_PUBLIC("love_video_public"),
    LOVE_VIDEO_PUBLIC_WAITING("love_video_public_waiting"),
    LIVE_VIDEO("live_video"),
    OTHER("other");

    fun getModeValue(): String = mode

    /** The ad source of rooms of this kind (the mode's name). */
    fun getAdSource(): String = mode

    /** The name the server gives the kind (a room banner's live type). */
    val value: String get() = mode
}
