package lib.core.live.base.play.background.player

/** A room's player (RTC or pull stream) that can keep playing while the app is in the background. */
interface LivePlayerController {
    /** [keep] false mutes the player's output while the room is not on screen. */
    fun setKeepPlaying(keep: Boolean)
}
