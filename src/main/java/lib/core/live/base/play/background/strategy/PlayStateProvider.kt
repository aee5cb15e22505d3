package lib.core.live.base.play.background.strategy

/** Whether the room itself needs its sound in the background (e.g. the member is on mic). */
interface PlayStateProvider {
    fun shouldKeepPlaying(): Boolean
}
