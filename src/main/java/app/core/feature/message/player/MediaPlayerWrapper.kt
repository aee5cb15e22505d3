package app.core.feature.message.player

import android.media.MediaPlayer
import app.base.core.AppContextHolder
import app.util.PrefUtils

/**
 * The chat's voice player: a [MediaPlayer] that plays the source set on it once prepared, keeps
 * "audio_playing" set in the preferences while a clip plays, and tells the view that started the
 * clip when another view stops it.
 */
class MediaPlayerWrapper : MediaPlayer() {

    /** A view that plays voice clips through this player. */
    interface PlayerCallback {
        /** Its clip was stopped (another clip starts). */
        fun onMediaStop()
    }

    private var current: PlayerCallback? = null

    /** Playback starts as soon as the source is prepared; [listener] is told after. */
    override fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        super.setOnPreparedListener { mp ->
            mp.start()
            listener?.onPrepared(mp)
        }
    }

    /** Prepares the source set on this player for [callback], which plays it once prepared. */
    fun startPlayback(callback: PlayerCallback) {
        current = callback
        PrefUtils.saveBooleanCommit(AppContextHolder.getContext(), KEY_PLAYING, true)
        prepareAsync()
    }

    /** Stops the clip playing now and tells the view that started it. */
    fun stopCurrentPlayback() {
        if (isPlaying) stop()
        val callback = current
        current = null
        callback?.onMediaStop()
    }

    private companion object {
        const val KEY_PLAYING = "audio_playing"
    }
}
