package lib.shared.core.media.filter.render.processor

import app.core.common.media.camera.frame.VideoFrame
import app.core.common.media.processor.Processor

/** The processor without effects: frames pass as captured. */
open class BasicProcessor : Processor {
    override fun process(frame: VideoFrame): VideoFrame = frame
}
