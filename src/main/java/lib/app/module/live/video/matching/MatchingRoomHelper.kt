package lib.app.module.live.video.matching

/** The matching room's helpers. */
object MatchingRoomHelper {
    /** Told each second of a countdown of the matching room how many seconds it stands at (null: none). */
    interface CountdownCallback {
        fun onTick(tickTime: Long?)
    }
}
