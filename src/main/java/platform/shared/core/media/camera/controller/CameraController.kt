package platform.shared.core.media.camera.controller

import android.graphics.Bitmap
import android.view.TextureView
import app.core.common.media.camera.api.CameraFrameListener

/** A camera the app captures itself: its frames go to the frame listener, its preview to a TextureView. */
interface CameraController {

    val isOpened: Boolean

    fun setFrameListener(listener: CameraFrameListener?)

    /** Opens the camera and starts capturing. */
    fun start()

    /** Stops capturing and closes the camera. */
    fun stop()

    /** Stops the preview (the app went to the background); the camera stays open. */
    fun pause()

    fun resume()

    fun setPreview(view: TextureView?)

    /** Shows the preview in [view] and opens the camera. */
    fun startPreview(view: TextureView?) {
        setPreview(view)
        start()
    }

    /** Takes a photo into [path]; [callback] tells whether it was written and its size. */
    fun takePicture(path: String, callback: (success: Boolean, width: Int, height: Int) -> Unit)

    /** An image drawn over the frames (a watermark); null removes it. */
    fun setOverlay(bitmap: Bitmap?)

    /** The current overlay. */
    fun getOverlay(): Bitmap?

    fun switchCamera()

    fun setVideoTextureView(view: TextureView?) = setPreview(view)

    /** With [autoStart] the camera opens now, not only when [start] is called (or its owner resumes). */
    fun setAutoStart(autoStart: Boolean) {
        if (autoStart && !isOpened) start()
    }

    fun setCameraFrameListener(listener: CameraFrameListener?) = setFrameListener(listener)

    /** Shows the preview mirrored (as a mirror would, for the front camera). */
    fun enablePreviewMirror(enable: Boolean)
}
