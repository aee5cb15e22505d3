package modules.shared.base.common.model

/** The kind of group room a live room plays, as the room's mode maps onto it. */
enum class LiveGroupModel {
    /** The seven-seat room in video (sweetheart) mode. */
    SEVEN_SWEET_HEART,
    /** The seven-seat blind date (also honey-love). */
    SEVEN_BLIND_DATE_TYPE,
    /** The audio-only blind date. */
    AUDIO_BLIND_DATE_TYPE,
    /** Any other room. */
    OTHER
}
