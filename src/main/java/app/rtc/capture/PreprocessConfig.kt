package app.rtc.capture

import app.core.common.media.processor.Processor

/**
 * How the camera frames of an [AgoraCameraSource] are preprocessed: the camera it prefers, the
 * beauty processor and whether it runs. Preprocessing can be switched off for a while (a watermark
 * is drawn instead) without losing the beauty setting.
 */
class PreprocessConfig private constructor() {

    var frontPreferred: Boolean = true

    /** "faceunity" or "bytedance": which effect chain [processor] is. */
    var processorType: String = "faceunity"

    var processor: Processor? = null

    var faceBeautyEnabled: Boolean = false

    @Volatile
    private var preProcessEnabled: Boolean = true

    /** Turns preprocessing of the frames on or off; the beauty setting is kept. */
    fun enablePreProcess(enabled: Boolean) {
        preProcessEnabled = enabled
    }

    fun isPreProcessEnabled(): Boolean = preProcessEnabled

    /** Whether the frames get the beauty effect now: it is on, preprocessing runs and there is a processor. */
    fun isBeautyEnabled(): Boolean = faceBeautyEnabled && preProcessEnabled && processor != null

    companion object {
        @JvmStatic
        fun newInstance(): PreprocessConfig = PreprocessConfig()
    }
}
