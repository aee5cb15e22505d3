package app.base.feature.live.video.boost.manager

/** The boost (heart) card state of the room shown: whether the card is running now. */
class BoostManager {
    @Volatile
    var boostStatus: Boolean = false
}
