package app.core.module.media.player

import android.media.MediaPlayer
import app.core.util.Logger2

/** Plays short local sounds (a gift's sound file) with the platform's MediaPlayer. */
object MediaPlayerHelper {
    private const val TAG = "MediaPlayerHelper"

    /** A player prepared on the sound file at [path], or null when there is none or it can't be read. */
    @JvmStatic
    fun create(path: String?): MediaPlayer? {
        if (path.isNullOrEmpty()) return null
        val player = MediaPlayer()
        return try {
            player.setDataSource(path)
            player.prepare()
            player
        } catch (e: Exception) {
            Logger2.d(TAG, "create :: $path failed: ${e.message}")
            player.release()
            null
        }
    }

    /** Stops [player] if it plays and frees it. */
    @JvmStatic
    fun release(player: MediaPlayer?) {
        player ?: return
        try {
            if (player.isPlaying) player.stop()
        } catch (e: IllegalStateException) {
            Logger2.d(TAG, "release :: ${e.message}")
        }
        player.release()
    }
}
