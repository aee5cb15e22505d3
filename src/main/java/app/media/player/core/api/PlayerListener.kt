package app.media.player.core.api

/** Hears how a stream that a [PlayerService] plays goes. */
interface PlayerListener {
    /** The first frame of the stream is on the surface. */
    fun onFirstFrame()

    /** The stream could not be played ([PlayerService.ERROR_TIMEOUT] when it did not open in time). */
    fun onError(code: Int, message: String?)
}
