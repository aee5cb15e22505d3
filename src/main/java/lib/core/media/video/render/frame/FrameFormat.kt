package lib.core.media.video.render.frame

/** The pixel layout of a video frame: NV21 (a Y plane, then interleaved V/U at half size) or RGBA (4 bytes a pixel). */
enum class FrameFormat {
    NV21,
    RGBA,
}
