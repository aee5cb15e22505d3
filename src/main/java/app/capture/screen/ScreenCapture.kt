/*
 * Takes one screenshot after the system's screen-capture consent. startCapture opens the consent
 * screen, and the activity must pass its result on to onActivityResult. That method builds a
 * MediaProjection and mirrors the screen into an ImageReader through a virtual display. The first
 * frame that arrives is cropped, the projection is torn down, and the frame is saved as a PNG. The
 * listener then gets the bitmap and path, or an error message.
 */
package app.capture.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream

/**
 * Takes a screenshot of the room for a report, through the system's screen capture consent: the
 * consent screen's answer comes back in [onActivityResult], one frame is read from a virtual
 * display and saved as a PNG under the save path, and the listener gets the picture and its path.
 */
class ScreenCapture private constructor(private val activity: Activity) {

    /** What becomes of a capture (and of a recording, for the callers that record). */
    interface ScreenCaptureListener {
        /**
         * Every listener method defaults to doing nothing; this class only calls onCaptureSuccess,
         * onCaptureError and onCaptureFailed.
         */
        fun onScreenRecordStart() {}
        fun onRecordStop() {}
        fun onRecordError(errorMsg: String) {}
        fun onRecordFailed(errorMsg: String) {}
        fun onRecordSuccess(savePath: String) {}
        fun onCaptureSuccess(bitmap: Bitmap, savePath: String) {}
        fun onCaptureError(errorMsg: String) {}
        fun onCaptureFailed(errorMsg: String) {}
    }

    /**
     * The virtual display and the image listener post here, so the bitmap copy and the PNG write
     * run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var listener: ScreenCaptureListener? = null
    private var saveDir: String? = null
    /**
     * A fixed name means each capture overwrites the previous file in the same folder.
     */
    private var fileName: String = "image_screen.png"
    /**
     * These three are non-null only while a capture is running, and stopProjection releases them.
     */
    private var projection: MediaProjection? = null
    private var display: VirtualDisplay? = null
    private var reader: ImageReader? = null

    fun setCaptureListener(listener: ScreenCaptureListener?) {
        this.listener = listener
    }

    /**
     * An alias, like saveTo, start, onRequestPermissionsResult and create below.
     */
    fun setListener(listener: ScreenCaptureListener?) = setCaptureListener(listener)

    fun setSavePath(dir: String, name: String) {
        saveDir = dir
        fileName = name
    }

    fun saveTo(dir: String, name: String) = setSavePath(dir, name)

    /** Asks the system for the capture consent; the answer comes to [onActivityResult]. */
    fun startCapture() {
        val manager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager
        if (manager == null) {
            fail("screen capture is not available")
            return
        }
        // The activity's own onActivityResult must forward to this object's onActivityResult, or
        // the capture never goes on.
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE)
    }

    fun start() = startCapture()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, so an activity can forward all of its results here.
        if (requestCode != REQUEST_CODE) return
        val manager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager
        if (resultCode != Activity.RESULT_OK || data == null || manager == null) {
            fail("screen capture was refused")
            return
        }
        val mp = manager.getMediaProjection(resultCode, data)
        if (mp == null) {
            fail("screen capture was refused")
            return
        }
        projection = mp
        capture(mp)
    }

    /** A refused storage permission ends the capture with an error. */
    fun handlePermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // Any refused permission reports an error; a result with every permission granted does
        // nothing.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) fail("storage permission refused")
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        handlePermissionsResult(requestCode, permissions, grantResults)

    private fun capture(mp: MediaProjection) {
        val metrics = activity.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // RGBA_8888 bytes are in the order that an ARGB_8888 bitmap's copyPixelsFromBuffer
        // expects.
        val imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        reader = imageReader
        // AUTO_MIRROR makes the virtual display show the device screen on the reader's surface.
        display = mp.createVirtualDisplay(
            "room-capture", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.surface, null, handler
        )
        imageReader.setOnImageAvailableListener({ r ->
            val image = r.acquireLatestImage() ?: return@setOnImageAvailableListener
            val plane = image.planes[0]
            val rowPadding = plane.rowStride - plane.pixelStride * width
            val full = Bitmap.createBitmap(width + rowPadding / plane.pixelStride, height, Bitmap.Config.ARGB_8888)
            full.copyPixelsFromBuffer(plane.buffer)
            image.close()
            val bitmap = Bitmap.createBitmap(full, 0, 0, width, height)
            // Tearing down after the first frame keeps later frames from being read or saved.
            stopProjection()
            save(bitmap)
        }, handler)
    }

    private fun save(bitmap: Bitmap) {
        // With no save path set, the file goes to the app's cache folder.
        val dir = File(saveDir ?: activity.cacheDir.absolutePath)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        // An exception while writing and a false return from compress both count as a failed save.
        val saved = runCatching { FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.getOrDefault(false)
        if (saved) listener?.onCaptureSuccess(bitmap, file.absolutePath) else fail("could not save the screenshot")
    }

    /**
     * Each failure reaches the listener twice, as an error and as a failure, with the same
     * message.
     */
    private fun fail(message: String) {
        listener?.onCaptureError(message)
        listener?.onCaptureFailed(message)
    }

    private fun stopProjection() {
        // Fields that are already null are skipped, so it can run after a frame and again from
        // release.
        reader?.setOnImageAvailableListener(null, null)
        display?.release()
        display = null
        reader?.close()
        reader = null
        projection?.stop()
        projection = null
    }

    /**
     * After release, later failures reach no listener.
     */
    fun release() {
        stopProjection()
        listener = null
    }

    companion object {
        /**
         * This code marks both the consent activity result and the permission result.
         */
        const val REQUEST_CODE = 1027

        @JvmStatic
        fun newInstance(activity: Activity): ScreenCapture = ScreenCapture(activity)

        @JvmStatic
        fun create(activity: Activity): ScreenCapture = newInstance(activity)
    }
}
