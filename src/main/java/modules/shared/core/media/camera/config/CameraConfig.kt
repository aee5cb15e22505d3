package modules.shared.core.media.camera.config

import app.core.common.media.processor.Processor
import modules.shared.core.media.camera.facing.CameraFacing

/** The preview size the camera is asked for (the nearest size it supports is used) and whether it faces the user. */
data class CameraConfig @JvmOverloads constructor(
    val width: Int = 720,
    val height: Int = 1280,
    val front: Boolean = true
) {
    constructor(width: Int, height: Int, facing: CameraFacing) : this(width, height, facing == CameraFacing.FRONT)

    companion object {
        @Volatile
        private var processor: Processor? = null

        @JvmStatic
        fun defaultConfig(): CameraConfig = CameraConfig()

        /** The processor of the camera opened last (CameraFactory.create sets it), or null. */
        @JvmStatic
        fun getCurrentProcessor(): Processor? = processor

        /** The same processor, shared by the RTC presenters (beauty, release). */
        @JvmStatic
        fun getSharedProcessor(): Processor? = processor

        /** The same processor, as the beauty settings reach it. */
        @JvmStatic
        fun preprocessor(): Processor? = processor

        @JvmStatic
        fun setCurrentProcessor(processor: Processor?) {
            this.processor = processor
        }
    }
}
