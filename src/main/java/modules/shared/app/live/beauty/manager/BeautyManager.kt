package modules.shared.app.live.beauty.manager

import com.daltavia.base.media.processor.beauty.BeautyModel
import core.modules.media.beauty.effect.controller.BeautyController

/** Puts the beauty part of a controller's settings back to the defaults; the makeup part stays. */
object BeautyManager {

    @JvmStatic
    fun reset(controller: BeautyController?) {
        if (controller == null) return
        val old = controller.beautyModel
        controller.beautyModel = BeautyModel(
            filterName = old.filterName,
            filterLevel = old.filterLevel,
            enableMakeUp = old.enableMakeUp,
            makeUpLevel = old.makeUpLevel,
            makeUpFilterLevel = old.makeUpFilterLevel,
            makeupMap = old.makeupMap
        )
        controller.apply()
    }
}
