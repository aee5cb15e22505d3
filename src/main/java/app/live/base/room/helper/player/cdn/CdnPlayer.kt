package app.live.base.room.helper.player.cdn

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Plays one CDN stream ([url]) with the platform's MediaPlayer. It starts preparing when made and
 * plays once prepared; the picture goes to the SurfaceView attached last.
 */
class CdnPlayer(val url: String) {

    private var player: MediaPlayer? = MediaPlayer()
    private var view: SurfaceView? = null

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            player?.setDisplay(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            player?.setDisplay(null)
        }
    }

    init {
        player?.apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )
            setOnPreparedListener { it.start() }
            try {
                setDataSource(url)
                prepareAsync()
            } catch (e: Exception) {
                this.release()
                player = null
                throw e
            }
        }
    }

    /** Shows the picture in [surfaceView], instead of the view attached before. */
    fun attachView(surfaceView: SurfaceView) {
        view?.holder?.removeCallback(surfaceCallback)
        view = surfaceView
        surfaceView.holder.addCallback(surfaceCallback)
        if (surfaceView.holder.surface?.isValid == true) {
            player?.setDisplay(surfaceView.holder)
        }
    }

    fun isReleased(): Boolean = player == null

    /** Stops playing and frees the player; the player cannot be used again. */
    fun release() {
        view?.holder?.removeCallback(surfaceCallback)
        view = null
        player?.release()
        player = null
    }
}
