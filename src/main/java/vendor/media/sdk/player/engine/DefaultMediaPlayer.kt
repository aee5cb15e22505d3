/*
 * Adapts the platform MediaPlayer to the MediaPlayerBase contract. initialize builds the player
 * and routes each platform callback to the matching listener slot held by the base class; every
 * other override forwards to that player and does nothing while none exists. Completions are
 * counted against the loop count, so replays happen inside the engine and the caller only hears
 * the last one; prepareAsync restarts that count for each new preparation. Buffering progress is
 * cached from platform updates and cleared on reset. initialize must run before setDataSource and
 * prepareAsync, and after release every call is a no-op until initialize runs again.
 */
package vendor.media.sdk.player.engine

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import vendor.media.sdk.player.util.PlayerLogger

/**
 * The engine on the platform's MediaPlayer. A loop count above 1 plays the video that many times
 * (0 or less loops for ever). The platform player streams without a local cache, so the cache flag
 * is only kept.
 */
class DefaultMediaPlayer(private val context: Context) : MediaPlayerBase() {

    private var player: MediaPlayer? = null
    private var loopCount = 1
    /**
     * Plays finished since the last prepareAsync; each completion adds one and compares it with
     * loopCount.
     */
    private var playedCount = 0
    private var bufferedPercent = 0
    private var cacheEnable = false

    override fun initialize() {
        val mp = MediaPlayer()
        mp.setOnPreparedListener { preparedListener?.onPrepared() }
        mp.setOnCompletionListener {
            // With loopCount 3, the first completion makes playedCount 1 and the second makes it
            // 2, and each one rewinds and restarts. The third makes it 3, which is not below 3, so
            // only then is the completion listener called.
            playedCount++
            if (loopCount <= 0 || playedCount < loopCount) {
                it.seekTo(0)
                it.start()
            } else {
                completionListener?.onCompletion()
            }
        }
        mp.setOnErrorListener { _, what, extra ->
            PlayerLogger.log("DefaultMediaPlayer", "onError what=$what extra=$extra")
            errorListener?.onError()
            // Returning true marks the error as handled, so the platform does not also call the
            // completion listener after it.
            true
        }
        mp.setOnInfoListener { _, what, extra ->
            when (what) {
                // Platform codes are mapped to this engine's own info codes 2, 3 and 4. Any other
                // platform code reaches no listener, and code 1 is never sent from here.
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> infoListener?.onInfo(2, extra)
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> infoListener?.onInfo(3, extra)
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> infoListener?.onInfo(4, extra)
            }
            true
        }
        mp.setOnVideoSizeChangedListener { _, width, height -> videoSizeListener?.onVideoSizeChange(width, height) }
        mp.setOnSeekCompleteListener { seekCompleteListener?.onSeekComplete() }
        // Only cached here; getBufferedPercentage reads the latest value back.
        mp.setOnBufferingUpdateListener { _, percent -> bufferedPercent = percent }
        player = mp
    }

    override fun setDataSource(url: String, headers: Map<String, String>?) {
        try {
            player?.setDataSource(context, Uri.parse(url), headers)
        } catch (e: Exception) {
            PlayerLogger.log("DefaultMediaPlayer", "setDataSource failed: ${e.message}")
            errorListener?.onError()
        }
    }

    override fun prepareAsync() {
        // Starts the loop count afresh, so a player reused for a new source plays the full number
        // of loops again.
        playedCount = 0
        try {
            player?.prepareAsync()
        } catch (e: IllegalStateException) {
            errorListener?.onError()
        }
    }

    override fun start() {
        player?.start()
    }

    override fun pause() {
        player?.pause()
    }

    override fun reset() {
        // Cleared so a reused player does not report the previous source's buffering.
        bufferedPercent = 0
        player?.reset()
    }

    override fun release() {
        player?.release()
        // Nulling the field turns every later call into a no-op instead of a call on a released
        // player.
        player = null
    }

    override fun seekTo(position: Long) {
        // The platform takes an Int of milliseconds, so the Long is narrowed here.
        player?.seekTo(position.toInt())
    }

    /**
     * The platform throws IllegalStateException when asked in some states; that case reads as not
     * playing.
     */
    override fun isPlaying(): Boolean = try {
        player?.isPlaying ?: false
    } catch (e: IllegalStateException) {
        false
    }

    /**
     * 0 while no player exists, as with getDuration.
     */
    override fun getCurrentPosition(): Long = player?.currentPosition?.toLong() ?: 0L

    override fun getDuration(): Long = player?.duration?.toLong() ?: 0L

    override fun getBufferedPercentage(): Int = bufferedPercent

    override fun setVolume(left: Float, right: Float) {
        player?.setVolume(left, right)
    }

    override fun setSpeed(speed: Float) {
        val mp = player ?: return
        try {
            // Reads the current playback parameters, changes only the speed and writes them back;
            // any exception is only logged.
            mp.playbackParams = mp.playbackParams.setSpeed(speed)
        } catch (e: Exception) {
            PlayerLogger.log("DefaultMediaPlayer", "setSpeed($speed) failed: ${e.message}")
        }
    }

    override fun setLoopCount(count: Int) {
        loopCount = count
    }

    override fun setCacheEnable(enable: Boolean) {
        cacheEnable = enable
    }

    override fun setSurface(surface: Surface?) {
        player?.setSurface(surface)
    }
}
