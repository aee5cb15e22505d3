/*
 * Shows locally produced video frames on a TextureView by running all drawing on a GLThread that
 * owns the view's SurfaceTexture. When the surface becomes available, a new GLThread is created,
 * started and asked to initialize the Renderer at the surface size. Size changes post a Config
 * task, and each postFrame call posts a Render task. Frames posted before the first surface exists
 * are dropped, because mGLThread is still null. The companion flag enableFrameTrace is also read
 * by the camera analyzer to turn on per-frame tracing.
 */
package com.daltavia.ui.live.agora.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import com.tencent.matrix.trace.core.AppMethodBeat
import lib.core.media.video.render.frame.FrameFormat
import lib.core.media.video.render.frame.gl.GLThread
import lib.core.media.video.render.frame.gl.Renderer
import app.core.base.log.Logger
import java.nio.Buffer

class RtcLocalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        TextureView(context, attrs), TextureView.SurfaceTextureListener {

    companion object {
        @JvmField
        var enableFrameTrace = false
    }

    private val TAG = RtcLocalView::class.java.simpleName
    /**
     * Used only inside tasks posted to mGLThread, so its calls run on that thread rather than the
     * UI thread.
     */
    private val mRenderer = Renderer()

    init {
        AppMethodBeat.i(268623)
        Logger.f(TAG, "constructor ::")
        // Registering itself here makes the surface callbacks below drive the GL thread's
        // lifecycle.
        surfaceTextureListener = this
        AppMethodBeat.o(268623)
    }

    private var mGLThread: GLThread? = null

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        AppMethodBeat.i(268627)
        Logger.f(TAG, "onSurfaceTextureAvailable :: width = $width, height = $height")

        mGLThread = GLThread()
        mGLThread?.setSurfaceTexture(surface)
        mGLThread?.start()
        mGLThread?.post(GLThread.Type.Init) {
            mRenderer.init(width, height)
        }
        AppMethodBeat.o(268627)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        AppMethodBeat.i(268628)
        Logger.f(TAG, "onSurfaceTextureDestroyed ::")
        mGLThread?.release()
        AppMethodBeat.o(268628)
        // Returning true lets TextureView release the SurfaceTexture itself once this callback
        // returns.
        return true
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        AppMethodBeat.i(268629)
        Logger.f(TAG, "onSurfaceTextureSizeChanged :: width = $width, height = $height")
        mGLThread?.post(GLThread.Type.Config) {
            mRenderer.config(width, height)
        }
        AppMethodBeat.o(268629)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        AppMethodBeat.i(268630)
        Logger.f(TAG, "onSurfaceTextureUpdated ::")
        AppMethodBeat.o(268630)
    }

    fun postFrame(width: Int, height: Int, buffer: Buffer, rotation: Int, format: FrameFormat) {
        AppMethodBeat.i(268631)
        if (enableFrameTrace) {
            Logger.i(TAG, "postFrame :: width = $width, height = $height, format = $format")
        }
        // The lambda captures the buffer reference, so its contents are read only when the Render
        // task runs on the GL thread.
        mGLThread?.post(GLThread.Type.Render) {
            mRenderer.render(width, height, buffer, rotation, format)
        }
        AppMethodBeat.o(268631)
    }
}
