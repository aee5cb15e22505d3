package app.media.player.core.api

import android.view.SurfaceView

/** Plays one stream (a pull URL) onto a surface. */
interface PlayerService {
    fun setSurfaceView(surfaceView: SurfaceView)

    fun setPlayerListener(listener: PlayerListener?)

    fun setPlayUrl(url: String)

    /** Starts the stream set by [setPlayUrl]; with [openTimeout] it fails when no frame shows within [OPEN_TIMEOUT_MS]. */
    fun start(openTimeout: Boolean)

    fun isPlaying(): Boolean

    /** Stops the stream and frees the player. */
    fun destroy()

    companion object {
        const val ERROR_TIMEOUT = -1
        const val OPEN_TIMEOUT_MS = 3000L
    }
}
