package app.core.common.media.processor

import app.core.common.media.camera.frame.VideoFrame
import core.modules.media.beauty.effect.controller.BeautyController

/** Works on each camera frame before it is handed on (beauty, effects). */
interface Processor {
    fun process(frame: VideoFrame): VideoFrame

    fun release() {}

    /** The processor's kind, as EffectConfig names the kinds. */
    fun getName(): String = javaClass.simpleName

    /** Loads a face-tracking effect file under an id: the result code (0 loaded) and a message. */
    fun loadFaceItem(id: Int, path: String?): Pair<Int, String?> = Pair(-1, "effects are not supported by ${getName()}")

    /** Takes the effect loaded under the id off the frames. */
    fun removeEffect(id: Int) {}

    /** The names of the effects on the frames now (one per effect); null for a processor without effects. */
    fun effectNames(): List<String>? = null

    /** This processor's beauty part, or null when it does no beauty. */
    fun beautyProcessor(): BeautyProcessor? = this as? BeautyProcessor

    /** The beauty and makeup settings of this processor (one controller per processor). */
    fun getBeautyController(): BeautyController = BeautyController.of(this)
}

/** Builds the frame processor of a kind. */
object ProcessorProvider {

    @JvmStatic
    fun create(type: Class<out Processor>): Processor = type.getDeclaredConstructor().newInstance()
}
