/*
 * Creates a camera controller backed by android.hardware.Camera and can tie it to a lifecycle. The
 * controller opens the camera with the wanted facing, picks the supported preview size nearest the
 * config, sets NV21, and passes each preview frame through the processor, when there is one, to
 * the frame listener. The preview goes to the set TextureView, or without one to a private
 * SurfaceTexture, so frames keep coming. The previewing flag tracks whether startPreview is in
 * effect, so pause, resume, capture and release call startPreview and stopPreview only when
 * needed.
 */
package platform.shared.core.media.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.SystemClock
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.common.media.camera.api.CameraFrameListener
import app.core.common.media.camera.format.CameraPixelFormat
import app.core.common.media.camera.frame.VideoFrame
import app.core.common.media.processor.Processor
import modules.shared.core.media.camera.config.CameraConfig
import platform.shared.core.media.camera.controller.CameraController
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs

/** Builds the app's camera: the device camera through android.hardware.Camera, frames in NV21. */
object CameraFactory {

    @JvmStatic
    @JvmOverloads
    fun create(context: Context, processor: Processor? = null, config: CameraConfig = CameraConfig.defaultConfig()): CameraController {
        // The processor is also handed to CameraConfig.setCurrentProcessor, outside this
        // controller.
        CameraConfig.setCurrentProcessor(processor)
        return DeviceCameraController(processor, config)
    }

    /** A camera that opens while [owner] is resumed, pauses with it and closes when it is destroyed. */
    @JvmStatic
    fun create(context: Context, owner: LifecycleOwner?, processor: Processor?, config: CameraConfig): CameraController {
        val controller = create(context, processor, config)
        // With a null owner no observer is added, and the caller must call start, pause and stop
        // itself.
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // The first resume opens the camera. Later ones restart only the preview, since
                // pause left the camera open.
                Lifecycle.Event.ON_RESUME -> if (controller.isOpened) controller.resume() else controller.start()
                Lifecycle.Event.ON_PAUSE -> controller.pause()
                Lifecycle.Event.ON_DESTROY -> controller.stop()
                else -> Unit
            }
        })
        return controller
    }

    /** The same, with no frame processor. */
    @JvmStatic
    fun create(context: Context, owner: LifecycleOwner?, config: CameraConfig): CameraController =
        create(context, owner, null, config)

    @JvmStatic
    fun newInstance(context: Context, owner: LifecycleOwner?, processor: Processor?, config: CameraConfig): CameraController =
        create(context, owner, processor, config)

    @Suppress("DEPRECATION")
    private class DeviceCameraController(private val processor: Processor?, private val config: CameraConfig) : CameraController {

        private var camera: Camera? = null
        private var cameraId = -1
        private var front = config.front
        private var listener: CameraFrameListener? = null
        private var previewView: TextureView? = null
        private var overlay: Bitmap? = null
        // This is true while startPreview is in effect. It guards stopPreview and startPreview
        // against repeated calls.
        private var previewing = false
        /** Used when no preview view is set: frames are captured all the same. */
        private var offscreen: SurfaceTexture? = null

        override val isOpened: Boolean
            get() = camera != null

        override fun setFrameListener(listener: CameraFrameListener?) {
            this.listener = listener
        }

        override fun start() {
            // Opening twice does nothing. A missing camera or a failed open leaves camera null, so
            // isOpened stays false.
            if (camera != null) return
            cameraId = findCamera(front)
            if (cameraId < 0) return
            val cam = try {
                Camera.open(cameraId)
            } catch (e: RuntimeException) {
                null
            } ?: return
            camera = cam
            val params = cam.parameters
            nearestSize(params.supportedPreviewSizes, config)?.let { params.setPreviewSize(it.width, it.height) }
            params.previewFormat = ImageFormat.NV21
            cam.parameters = params
            // Frames are labelled with the size the camera reports after the parameters are
            // applied.
            val size = cam.parameters.previewSize
            // The camera's sensor orientation is captured once into the callback. switchCamera
            // reopens through start, so a new camera gets its own value.
            val rotation = Camera.CameraInfo().also { Camera.getCameraInfo(cameraId, it) }.orientation
            cam.setPreviewCallback { data, _ ->
                if (data != null && size != null) deliver(VideoFrame(data, size.width, size.height, rotation, SystemClock.elapsedRealtime()))
            }
            attachPreview()
            resume()
        }

        private fun deliver(frame: VideoFrame) {
            // Without a processor, or when it returns null, the listener gets the original frame.
            val out = processor?.process(frame) ?: frame
            listener?.onFrameAvailable(out)
        }

        override fun stop() {
            camera?.let {
                // The frame callback is cleared first, so no frame reaches deliver during or after
                // release.
                it.setPreviewCallback(null)
                if (previewing) it.stopPreview()
                it.release()
            }
            camera = null
            previewing = false
            offscreen?.release()
            offscreen = null
            processor?.release()
        }

        override fun pause() {
            if (previewing) {
                camera?.stopPreview()
                previewing = false
            }
        }

        override fun resume() {
            val cam = camera ?: return
            if (!previewing) {
                cam.startPreview()
                previewing = true
            }
        }

        private var mirror = false

        override fun enablePreviewMirror(enable: Boolean) {
            mirror = enable
            // A scaleX of -1 flips only the shown view, not the frames the listener gets. mirror
            // is kept so that a view set later gets the same flip.
            previewView?.scaleX = if (enable) -1f else 1f
        }

        override fun setPreview(view: TextureView?) {
            previewView = view
            view?.scaleX = if (mirror) -1f else 1f
            // While the camera is closed the view is only stored; start attaches it.
            if (camera != null) attachPreview()
        }

        private fun attachPreview() {
            val cam = camera ?: return
            // The view's texture is preferred, but it is null until the view's surface exists.
            // Otherwise the offscreen texture is reused or created, and it is kept until stop.
            val texture = previewView?.surfaceTexture ?: offscreen ?: SurfaceTexture(0).also { offscreen = it }
            try {
                cam.setPreviewTexture(texture)
            } catch (e: Exception) {
                // the view's texture is gone; frames still come through the callback
            }
        }

        override fun takePicture(path: String, callback: (success: Boolean, width: Int, height: Int) -> Unit) {
            val cam = camera
            // A capture needs a running preview; otherwise the callback reports failure with a
            // size of 0 by 0.
            if (cam == null || !previewing) {
                callback(false, 0, 0)
                return
            }
            try {
                cam.takePicture(null, null) { data, _ ->
                    val bitmap = data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    // written is false when the data does not decode or the file cannot be
                    // written. The reported size is still the decoded bitmap's.
                    val written = bitmap != null && try {
                        File(path).parentFile?.mkdirs()
                        // The camera's JPEG is saved as PNG whatever the path's extension; PNG
                        // ignores the quality of 100.
                        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    } catch (e: IOException) {
                        false
                    }
                    // a capture stops the preview
                    previewing = false
                    resume()
                    callback(written, bitmap?.width ?: 0, bitmap?.height ?: 0)
                }
            } catch (e: RuntimeException) {
                // A RuntimeException from takePicture is reported as a failure, not thrown on to
                // the caller.
                callback(false, 0, 0)
            }
        }

        override fun setOverlay(bitmap: Bitmap?) {
            overlay = bitmap
        }

        override fun getOverlay(): Bitmap? = overlay

        override fun switchCamera() {
            val running = camera != null
            camera?.let {
                it.setPreviewCallback(null)
                if (previewing) it.stopPreview()
                it.release()
            }
            camera = null
            previewing = false
            // Unlike stop, this keeps the offscreen texture and the processor. The new facing is
            // used at once if the camera was open, otherwise by the next start.
            front = !front
            if (running) start()
        }

        private fun findCamera(front: Boolean): Int {
            val facing = if (front) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
            val info = Camera.CameraInfo()
            for (i in 0 until Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(i, info)
                if (info.facing == facing) return i
            }
            // When no camera has the asked facing, camera 0 is used: asking for the front camera
            // on a device with only a back camera gives 0. The result is -1 only when there is no
            // camera at all.
            return if (Camera.getNumberOfCameras() > 0) 0 else -1
        }

        private fun nearestSize(sizes: List<Camera.Size>?, config: CameraConfig): Camera.Size? {
            // The camera reports landscape sizes; the config is portrait.
            val w = maxOf(config.width, config.height)
            val h = minOf(config.width, config.height)
            // Picks the size with the smallest summed difference, taking the first one on ties.
            // For a 720x1280 config (w 1280, h 720), a 1280x720 size scores 0 and 1920x1080 scores
            // 640 + 360 = 1000. Null sizes give null, and the default preview size stays.
            return sizes?.minByOrNull { abs(it.width - w) + abs(it.height - h) }
        }
    }
}
