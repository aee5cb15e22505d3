package lib.core.media.video.render.frame.listener

import lib.core.media.video.render.frame.FrameFormat
import java.nio.ByteBuffer

/** Told each local video frame: its size, pixels in [format] and the rotation that makes it upright. */
interface FrameListener {
    fun onFrame(width: Int, height: Int, buffer: ByteBuffer, format: FrameFormat, rotation: Int)
}
