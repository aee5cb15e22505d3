/*
 * Holds at most one MediaPlayer and one Surface. A uri waits in pendingUri until the texture's
 * surface exists, so setVideoFromUri may come before or after the texture is available.
 * Completion, a player error and a failed setup all go through ended, which releases the player
 * before telling the listener. Destroying the texture stops playback and releases the surface.
 */
package com.daltavia.business.gift.common.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

/**
 * Plays a gift's mp4 effect once on a transparent texture and tells [OnVideoEndedListener] when it
 * ends (or fails); [stop] releases the player.
 */
class GiftTransparentVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    interface OnVideoEndedListener {
        fun onVideoEnded()
    }

    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    private var pendingUri: Uri? = null
    private var listener: OnVideoEndedListener? = null

    init {
        isOpaque = false
        surfaceTextureListener = this
    }

    fun setOnVideoEndedListener(listener: OnVideoEndedListener?) {
        this.listener = listener
    }

    /** Plays [uri] as soon as the texture is available. */
    fun setVideoFromUri(context: Context, uri: Uri) {
        // The old player's listeners are cleared before it is released, so it cannot report an end
        // for the new video.
        stop()
        pendingUri = uri
        if (surface != null) play(context)
    }

    fun stop() {
        pendingUri = null
        player?.let {
            it.setOnCompletionListener(null)
            it.setOnErrorListener(null)
            it.release()
        }
        player = null
    }

    private fun play(context: Context) {
        // With no uri queued, a texture becoming available plays nothing; clearing the uri keeps a
        // later texture event from playing the same video twice.
        val uri = pendingUri ?: return
        pendingUri = null
        val mp = MediaPlayer()
        player = mp
        mp.setOnCompletionListener { ended() }
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener and the end is reported once.
        mp.setOnErrorListener { _, _, _ -> ended(); true }
        mp.setOnPreparedListener { it.start() }
        try {
            mp.setDataSource(context, uri)
            mp.setSurface(surface)
            mp.prepareAsync()
        } catch (e: Exception) {
            ended()
        }
    }

    private fun ended() {
        stop()
        listener?.onVideoEnded()
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        play(context)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        stop()
        surface?.release()
        surface = null
        // True lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
