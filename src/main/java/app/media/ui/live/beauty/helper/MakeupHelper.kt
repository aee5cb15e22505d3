package app.media.ui.live.beauty.helper

import com.daltavia.base.media.processor.beauty.MakeupModel
import com.daltavia.ui.live.beauty.bean.BeautyEffectModel
import core.modules.media.beauty.effect.controller.BeautyController

/**
 * The makeup tab's looks ("无" for none) and how a look and its two levels ("滤镜" the filter,
 * "妆容" the makeup) are kept: each look remembers its own levels in the settings' makeup map.
 */
class MakeupHelper private constructor() {

    private val looks = listOf(
        BeautyEffectModel(title = BeautyEffectModel.BEAUTY_NONE, name = ""),
        BeautyEffectModel(title = "自然", name = "makeup_natural"),
        BeautyEffectModel(title = "元气", name = "makeup_vital"),
        BeautyEffectModel(title = "甜美", name = "makeup_sweet"),
        BeautyEffectModel(title = "复古", name = "makeup_retro")
    )

    fun makeupList(): List<BeautyEffectModel> = looks.map {
        BeautyEffectModel(it.normal_resId, it.checked_resId, it.title, it.second_title, it.type, it.name)
    }

    /** The title of the look whose filter is [filterName], or null for none known. */
    fun titleOf(filterName: String): String? = looks.firstOrNull { it.name == filterName && filterName.isNotEmpty() }?.title

    /** Uses the settings as saved (the look and its levels) again. */
    fun setDefault(controller: BeautyController?) {
        controller?.apply()
    }

    /**
     * Wears look [model]. With [save] the [level] of [type] is stored as that look's own; without
     * it (a tap on the look) the look comes back with the levels it had.
     */
    @JvmOverloads
    fun applyMakeup(controller: BeautyController?, model: BeautyEffectModel, type: String, level: Double, save: Boolean = true) {
        if (controller == null) return
        val beauty = controller.beautyModel
        val name = model.name
        if (model.title == BeautyEffectModel.BEAUTY_NONE || name.isNullOrEmpty()) {
            beauty.enableMakeUp = false
            beauty.filterName = ""
            controller.apply()
            return
        }
        val look = beauty.makeupMap.getOrPut(name) { MakeupModel(name, beauty.filterLevel, beauty.makeUpLevel) }
        if (save) {
            if (type == FILTER) look.filterLevel = level else look.makeupLevel = level
        }
        beauty.enableMakeUp = true
        beauty.filterName = name
        beauty.filterLevel = look.filterLevel
        beauty.makeUpLevel = look.makeupLevel
        controller.apply()
    }

    /** The level of [type] that look [model] has; none for "无". */
    fun makeupLevel(controller: BeautyController?, model: BeautyEffectModel, type: String): Double? {
        val beauty = controller?.beautyModel ?: return null
        val name = model.name
        if (model.title == BeautyEffectModel.BEAUTY_NONE || name.isNullOrEmpty()) return 0.0
        val look = beauty.makeupMap[name]
        return if (type == FILTER) look?.filterLevel ?: beauty.filterLevel else look?.makeupLevel ?: beauty.makeUpLevel
    }

    companion object {
        const val FILTER = "滤镜"
        const val MAKEUP = "妆容"

        @JvmStatic
        val helper: MakeupHelper = MakeupHelper()
    }
}
