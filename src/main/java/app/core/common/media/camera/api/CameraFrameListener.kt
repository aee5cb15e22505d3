package app.core.common.media.camera.api

import app.core.common.media.camera.frame.VideoFrame

/** Gets every frame the camera captured (after the processor ran). */
interface CameraFrameListener {
    fun onFrameAvailable(frame: VideoFrame)
}
