package app.core.common.media.processor

import com.daltavia.base.media.processor.beauty.BeautyModel

/** A frame processor that smooths, whitens and reshapes faces by a [BeautyModel]. */
interface BeautyProcessor {

    /** Uses [model] from the next frame on; [save] keeps it as the member's own setting. */
    fun applyBeauty(model: BeautyModel, save: Boolean)
}
