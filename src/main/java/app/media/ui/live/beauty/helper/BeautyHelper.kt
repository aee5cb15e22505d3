package app.media.ui.live.beauty.helper

import com.daltavia.base.media.processor.beauty.BeautyModel
import com.daltavia.ui.live.beauty.bean.BeautyEffectModel
import core.modules.media.beauty.effect.controller.BeautyController

/**
 * The beauty tab's items and what each does to the settings: the first switches beauty on and off,
 * the others each drive one level of [BeautyModel] (0.0 to 1.0).
 */
class BeautyHelper private constructor() {

    /** The items, the on/off switch first (its title is the state now, its second title the one a tap gives). */
    fun beautyList(): List<BeautyEffectModel> = listOf(
        BeautyEffectModel(title = "已开启", second_title = "关闭", type = BeautyEffectModel.beautyType(), name = "美颜"),
        BeautyEffectModel(title = "磨皮", type = BLUR, name = "磨皮"),
        BeautyEffectModel(title = "美白", type = WHITE, name = "美白"),
        BeautyEffectModel(title = "瘦脸", type = THIN_FACE, name = "瘦脸"),
        BeautyEffectModel(title = "大眼", type = BIG_EYE, name = "大眼"),
        BeautyEffectModel(title = "锐化", type = SHARPEN, name = "锐化")
    )

    /**
     * Applies [level] to the setting [model] drives. The switch ignores the level: it turns beauty
     * off when on and on when off, and swaps its two titles.
     */
    fun applyLevel(controller: BeautyController?, model: BeautyEffectModel, level: Double) {
        if (controller == null) return
        val beauty = controller.beautyModel
        when (model.type) {
            BeautyEffectModel.beautyType() -> {
                beauty.enableBeauty = !beauty.enableBeauty
                model.title = if (beauty.enableBeauty) "已开启" else "关闭"
                model.second_title = if (beauty.enableBeauty) "关闭" else "已开启"
            }
            BLUR -> beauty.blurLevel = level
            WHITE -> beauty.colorLevel = level
            THIN_FACE -> beauty.cheekThinLevel = level
            BIG_EYE -> beauty.eyeEnlargingLevel = level
            SHARPEN -> beauty.sharpen = level
            else -> return
        }
        controller.apply()
    }

    /** The level [model] drives now; the switch has none (0). */
    fun levelOf(controller: BeautyController?, model: BeautyEffectModel): Double? {
        val beauty = controller?.beautyModel ?: return null
        return when (model.type) {
            BLUR -> beauty.blurLevel
            WHITE -> beauty.colorLevel
            THIN_FACE -> beauty.cheekThinLevel
            BIG_EYE -> beauty.eyeEnlargingLevel
            SHARPEN -> beauty.sharpen
            else -> 0.0
        }
    }

    companion object {
        const val BLUR = "blur"
        const val WHITE = "white"
        const val THIN_FACE = "thin_face"
        const val BIG_EYE = "big_eye"
        const val SHARPEN = "sharpen"

        @JvmStatic
        val helper: BeautyHelper = BeautyHelper()
    }
}
