package app.base.ui.gift.tab

/**
 * The scene a gift panel is opened in. The constant names are the scene keys under which the
 * clicked tab infos are stored, so they must not be renamed.
 */
enum class GiftTabType {
    VideoPublic,
    VideoPrivate,
    AudioBlindDate,
    RoomSevenAngle,
    RoomSevenBlind,
    HoneyLove,
    Conversation,
    SmallTeam,
    Undefine
}
