package com.daltavia.sdk.videoplayer.render

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.daltavia.sdk.videoplayer.base.VideoRender
import vendor.media.sdk.player.engine.MediaPlayerBase

/**
 * A TextureView render: it keeps its texture while the view moves between parents (full screen,
 * tiny screen), so the video goes on without a new surface.
 */
class TextureRender(context: Context) : TextureView(context), VideoRender, TextureView.SurfaceTextureListener {

    private val measureHelper = RenderMeasure()
    private var player: MediaPlayerBase? = null
    private var keptTexture: SurfaceTexture? = null
    private var surface: Surface? = null

    init {
        surfaceTextureListener = this
    }

    override fun getRenderView(): View = this

    override fun attachToPlayer(player: MediaPlayerBase?) {
        this.player = player
        surface?.let { player?.setSurface(it) }
    }

    override fun setScaleType(scaleType: Int) {
        measureHelper.scaleType = scaleType
        requestLayout()
    }

    override fun setVideoSize(width: Int, height: Int) {
        measureHelper.videoWidth = width
        measureHelper.videoHeight = height
        requestLayout()
    }

    override fun setVideoRotation(degree: Int) {
        measureHelper.rotation = degree
        rotation = degree.toFloat()
        requestLayout()
    }

    override fun release() {
        surface?.release()
        surface = null
        keptTexture?.release()
        keptTexture = null
        player = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = measureHelper.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(size[0], size[1])
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val kept = keptTexture
        if (kept == null) {
            keptTexture = texture
            surface = Surface(texture)
            player?.setSurface(surface)
        } else if (kept !== texture) {
            // Back in a window: keep drawing on the texture the player already has.
            setSurfaceTexture(kept)
        }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    /** The texture is kept (false) so it survives the view leaving its window. */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
