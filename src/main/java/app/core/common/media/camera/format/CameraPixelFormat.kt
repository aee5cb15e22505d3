package app.core.common.media.camera.format

/** The pixel layout of a camera frame. */
enum class CameraPixelFormat {
    /** YUV 4:2:0, the camera preview's own format. */
    NV21,
    /** RGBA, 4 bytes a pixel. */
    RGBA
}
