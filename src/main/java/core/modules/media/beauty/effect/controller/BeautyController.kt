package core.modules.media.beauty.effect.controller

import app.core.common.media.processor.BeautyProcessor
import app.core.common.media.processor.Processor
import com.daltavia.base.media.processor.beauty.BeautyModel
import java.util.WeakHashMap

/**
 * The beauty and makeup settings of one frame processor: [beautyModel] holds them, and every
 * change is handed to the processor's beauty part (kept as the member's own setting).
 */
class BeautyController private constructor(private val processor: BeautyProcessor?) {

    var beautyModel: BeautyModel = BeautyModel()

    fun setMakeupEnabled(enabled: Boolean) {
        beautyModel.enableMakeUp = enabled
        apply()
    }

    /** Hands the settings as they are now to the processor. */
    fun apply() {
        processor?.applyBeauty(beautyModel, true)
    }

    companion object {
        private val controllers = WeakHashMap<Processor, BeautyController>()

        /** The one controller of [processor], so every page that adjusts it sees the same settings. */
        @JvmStatic
        fun of(processor: Processor): BeautyController = synchronized(controllers) {
            controllers.getOrPut(processor) { BeautyController(processor.beautyProcessor()) }
        }
    }
}
