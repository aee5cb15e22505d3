package vendor.media.sdk.player.core

/** What a player lets its helpers (audio focus) do with the playback. */
interface PlayerController {
    fun start()
    fun pause()
    fun isPlaying(): Boolean
    fun isMute(): Boolean
    fun setVolume(start: Float, end: Float)
}
