package app.live.singleteam2

/** Who looks at the boost cupid board: the room's matchmaker (presenter) or a user. */
enum class BoostRole {
    Matcher,
    User
}
