package com.daltavia.sdk.videoplayer.render

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import com.daltavia.sdk.videoplayer.base.VideoRender
import vendor.media.sdk.player.engine.MediaPlayerBase

/** A SurfaceView render: the player draws on its surface while the surface exists. */
class SurfaceRender(context: Context) : SurfaceView(context), VideoRender, SurfaceHolder.Callback {

    private val measureHelper = RenderMeasure()
    private var player: MediaPlayerBase? = null

    init {
        holder.addCallback(this)
    }

    override fun getRenderView(): View = this

    override fun attachToPlayer(player: MediaPlayerBase?) {
        this.player = player
        if (holder.surface?.isValid == true) player?.setSurface(holder.surface)
    }

    override fun setScaleType(scaleType: Int) {
        measureHelper.scaleType = scaleType
        requestLayout()
    }

    override fun setVideoSize(width: Int, height: Int) {
        measureHelper.videoWidth = width
        measureHelper.videoHeight = height
        if (width > 0 && height > 0) holder.setFixedSize(width, height)
        requestLayout()
    }

    override fun setVideoRotation(degree: Int) {
        measureHelper.rotation = degree
        rotation = degree.toFloat()
        requestLayout()
    }

    override fun release() {
        holder.removeCallback(this)
        player = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = measureHelper.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(size[0], size[1])
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setSurface(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setSurface(null)
    }
}
