package app.core.common.media.processor

import app.core.common.media.camera.frame.VideoFrame

/** Works on each camera frame before it is handed on (beauty, effects). */
interface Processor {
    fun process(frame: VideoFrame): VideoFrame

    fun release() {}
}

/** Builds the frame processor of a kind. */
object ProcessorProvider {

    @JvmStatic
    fun create(type: Class<out Processor>): Processor = type.getDeclaredConstructor().newInstance()
}
