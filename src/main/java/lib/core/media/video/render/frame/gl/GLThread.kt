package lib.core.media.video.render.frame.gl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock

/**
 * A thread owning an OpenGL ES 2 context that draws into a [SurfaceTexture] (a TextureView's).
 * Work is posted by [Type]: [Type.Init] and [Type.Config] run in order; a [Type.Render] replaces a
 * render still waiting (only the newest frame is drawn) and its result is shown (buffers swapped).
 * [setSurfaceTexture] must come before [start]; [release] tears the context down and ends the thread.
 */
class GLThread : HandlerThread("GLThread") {

    enum class Type { Init, Config, Render }

    private var surfaceTexture: SurfaceTexture? = null
    private var handler: Handler? = null
    private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var context: EGLContext = EGL14.EGL_NO_CONTEXT
    private var surface: EGLSurface = EGL14.EGL_NO_SURFACE

    fun setSurfaceTexture(texture: SurfaceTexture) {
        surfaceTexture = texture
    }

    override fun onLooperPrepared() {
        createEgl()
    }

    private fun createEgl() {
        val texture = surfaceTexture ?: return
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) return
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) return
        context = EGL14.eglCreateContext(
            display, configs[0], EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        surface = EGL14.eglCreateWindowSurface(display, configs[0], texture, intArrayOf(EGL14.EGL_NONE), 0)
        EGL14.eglMakeCurrent(display, surface, surface, context)
    }

    private fun requireHandler(): Handler? {
        if (handler == null) {
            val looper = looper ?: return null
            handler = Handler(looper)
        }
        return handler
    }

    /** Runs [task] on this thread with the context current; see [Type] for how renders are coalesced. */
    fun post(type: Type, task: () -> Unit) {
        val h = requireHandler() ?: return
        if (type == Type.Render) {
            h.removeCallbacksAndMessages(Type.Render)
            h.postAtTime({
                task()
                if (surface != EGL14.EGL_NO_SURFACE) EGL14.eglSwapBuffers(display, surface)
            }, Type.Render, SystemClock.uptimeMillis())
        } else {
            h.post(task)
        }
    }

    /** Drops waiting work, destroys the surface and context and ends the thread once that is done. */
    fun release() {
        val h = requireHandler() ?: return
        h.removeCallbacksAndMessages(null)
        h.post {
            if (display != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                if (surface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, surface)
                if (context != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, context)
                EGL14.eglTerminate(display)
            }
            surface = EGL14.EGL_NO_SURFACE
            context = EGL14.EGL_NO_CONTEXT
            display = EGL14.EGL_NO_DISPLAY
            quitSafely()
        }
    }
}
