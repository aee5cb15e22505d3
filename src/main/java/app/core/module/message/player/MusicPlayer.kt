package app.core.module.message.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.AnalyticsListener

/**
 * Plays one audio or music source at a time through ExoPlayer. Views that show its playback listen
 * through [addListener]; a [PlayerListener] among them is told to [PlayerListener.stop] when it is
 * removed or the player is released, so it stops showing playback it no longer follows.
 */
class MusicPlayer(context: Context) {

    /** A view following the player's playback. */
    interface PlayerListener {
        /** The player no longer plays for this listener. */
        fun stop()
    }

    private val player: ExoPlayer = ExoPlayer.Builder(context.applicationContext).build()
    private val listeners = mutableListOf<AnalyticsListener>()

    /** ExoPlayer's repeat mode (0 off, 1 the current source, 2 all). */
    fun setRepeatMode(mode: Int) {
        player.repeatMode = mode
    }

    /** Makes [uri] the source to play and prepares it. */
    fun setUri(uri: Uri) {
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
    }

    fun setDataSource(uri: Uri) = setUri(uri)

    fun setVolume(volume: Float) {
        player.volume = volume
    }

    fun play() = player.play()

    fun pause() = player.pause()

    /** Goes on from where [pause] stopped. */
    fun resume() = player.play()

    /** The source's length in milliseconds (ExoPlayer's C.TIME_UNSET while it is unknown). */
    fun getDuration(): Long = player.duration

    fun addListener(listener: AnalyticsListener) {
        if (listener in listeners) return
        listeners.add(listener)
        player.addAnalyticsListener(listener)
    }

    fun removeListener(listener: AnalyticsListener) {
        if (!listeners.remove(listener)) return
        player.removeAnalyticsListener(listener)
        (listener as? PlayerListener)?.stop()
    }

    /** Removes every listener, as when another view takes the player over. */
    fun removeListeners() = listeners.toList().forEach { removeListener(it) }

    /** Frees the player; it cannot play again. */
    fun release() {
        listeners.toList().forEach { removeListener(it) }
        player.release()
    }
}
