/*
 * Plays one url with ExoPlayer and reports the first frame, player errors and an open timeout to
 * the single PlayerListener that was set. setSurfaceView and setPlayUrl only store their values.
 * start builds a new player from the stored url and attaches the stored surface. Each start or
 * destroy first releases the previous player and cancels its pending timeout. The timeout runnable
 * and the player listener share firstFrameShown, which start resets.
 */
package app.media.player.core.impl

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import app.core.base.storage.prefs.AppContextProvider
import app.media.player.core.api.PlayerListener
import app.media.player.core.api.PlayerService
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

/** [PlayerService] on ExoPlayer: rtmp streams through the RTMP data source, others through the default one. */
class ExoPlayerService : PlayerService {

    private val context = AppContextProvider.getContext()
    private val handler = Handler(Looper.getMainLooper())
    private var player: ExoPlayer? = null
    private var surfaceView: SurfaceView? = null
    private var listener: PlayerListener? = null
    private var url: String? = null
    private var firstFrameShown = false

    /**
     * start posts this runnable. It reports ERROR_TIMEOUT only if no frame has rendered by then. A
     * rendered first frame, a player error or a release removes it, so it reports at most once per
     * start.
     */
    private val timeout = Runnable {
        if (!firstFrameShown) listener?.onError(PlayerService.ERROR_TIMEOUT, "open timeout")
    }

    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            firstFrameShown = true
            handler.removeCallbacks(timeout)
            listener?.onFirstFrame()
        }

        override fun onPlayerError(error: PlaybackException) {
            handler.removeCallbacks(timeout)
            listener?.onError(error.errorCode, error.message)
        }
    }

    /**
     * Before start the view is only kept; start attaches it to the player it builds.
     */
    override fun setSurfaceView(surfaceView: SurfaceView) {
        this.surfaceView = surfaceView
        player?.setVideoSurfaceView(surfaceView)
    }

    override fun setPlayerListener(listener: PlayerListener?) {
        this.listener = listener
    }

    override fun setPlayUrl(url: String) {
        this.url = url
    }

    override fun start(openTimeout: Boolean) {
        // Without a url, start returns before release, so any player already running keeps
        // playing.
        val url = url ?: return
        // Releasing first detaches the old player's listener and timeout, so they cannot report
        // against the new url.
        release()
        firstFrameShown = false
        // A url beginning with rtmp goes through the RTMP factory; any other goes through the
        // default factory with the user agent "Android".
        val dataSourceFactory = if (url.startsWith("rtmp")) RtmpDataSourceFactory() else DefaultDataSourceFactory(context, "Android")
        val source = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        player = ExoPlayer.Builder(context).build().also {
            it.addListener(playerListener)
            surfaceView?.let { view -> it.setVideoSurfaceView(view) }
            it.setMediaSource(source)
            it.prepare()
            it.playWhenReady = true
        }
        if (openTimeout) handler.postDelayed(timeout, PlayerService.OPEN_TIMEOUT_MS)
    }

    /**
     * Reports false while there is no player, before start or after destroy.
     */
    override fun isPlaying(): Boolean = player?.isPlaying == true

    /**
     * Only the surface is dropped; the listener and url stay, so a later start plays the same url
     * again without a view.
     */
    override fun destroy() {
        release()
        surfaceView = null
    }

    private fun release() {
        handler.removeCallbacks(timeout)
        // The listener is removed before release, so the released player cannot call back into the
        // listener.
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }
}
