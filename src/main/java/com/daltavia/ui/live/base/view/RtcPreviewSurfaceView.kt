/*
 * Shows the most recently posted bitmap on a SurfaceView, stretched to fill the surface and
 * redrawn from a background thread. postFrame only stores the bitmap in a field. When the surface
 * changes, a task on the single-thread executor loops while running is true, reading that field
 * and drawing it on each pass. surfaceDestroyed and detachment clear running so the loop ends, and
 * detachment also shuts the executor down. Attaching the view again replaces a shut-down executor.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.core.common.log.Logger3
import java.util.concurrent.Executors

class RtcPreviewSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SurfaceView(context, attrs, defStyleAttr) {
    private val TAG = RtcPreviewSurfaceView::class.java.simpleName
    private var mBitmap: Bitmap? = null
    private var executor = Executors.newSingleThreadExecutor()
    private val paint = Paint()
    /**
     * Volatile so that writes from the main-thread callbacks and from detachment are seen by the
     * drawing loop on the executor thread.
     */
    @Volatile
    private var running = true

    init {
        holder.addCallback(object : SurfaceHolder.Callback{
            override fun surfaceCreated(holder: SurfaceHolder) {
                Logger3.log(TAG, "surfaceCreated ::")
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                Logger3.log(TAG, "surfaceChanged :: size = $width x $height")
                // Keeps redrawing the latest posted frame while running
                running = true
                executor.submit {
                    while (running) {
                        // The field is read once into a local, so the null check and the draw use
                        // the same bitmap even if postFrame swaps it in between.
                        val mBitmap = mBitmap
                        if (mBitmap != null) {
                            drawFrame(mBitmap)
                        }
                    }
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                Logger3.log(TAG, "surfaceDestroyed ::")
                running = false
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view attached again gets a fresh thread for its new surface.
        if (executor.isShutdown) executor = Executors.newSingleThreadExecutor()
    }

    override fun onDetachedFromWindow() {
        running = false
        executor.shutdown()
        super.onDetachedFromWindow()
    }

    fun drawFrame(bitmap: Bitmap) {
        Logger3.log(TAG, "drawFrame ::")
        // lockCanvas returns null when no surface is available, and that frame is then skipped.
        val canvas = holder.lockCanvas() ?: return
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        // The destination spans the whole canvas, so a 640x480 bitmap on a 1080x1920 surface is
        // stretched to fill it and its aspect ratio is not kept.
        val dst = Rect(0, 0, canvas.width, canvas.height)
        canvas.drawBitmap(bitmap, src, dst, paint)
        holder.unlockCanvasAndPost(canvas)
    }

    fun postFrame(bitmap: Bitmap?) {
        Logger3.log(TAG, "postFrame :: bitmap = ${bitmap != null}")
        mBitmap = bitmap
    }
}
