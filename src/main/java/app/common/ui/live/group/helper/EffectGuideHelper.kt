package app.common.ui.live.group.helper

import app.di.AppContext
import app.util.PrefUtils
import me.daltavia.R

/**
 * The group room's effect gift guide (the hint over the gift button): shown until the user first
 * opens the gift panel there, which marks it shown for good.
 */
object EffectGuideHelper {

    private const val KEY_SHOWN = "live_group_effect_gift_guide_shown"

    @JvmStatic
    val instance: EffectGuideHelper get() = this

    @JvmStatic
    fun isGuideShown(): Boolean = PrefUtils.getBoolean(AppContext.getAppContext(), KEY_SHOWN)

    /** The same as [isGuideShown], as the gift guide callers ask it. */
    @JvmStatic
    fun hasShown(): Boolean = isGuideShown()

    @JvmStatic
    fun markGuideShown() {
        PrefUtils.putBoolean(AppContext.getAppContext(), KEY_SHOWN, true)
    }

    @JvmStatic
    fun guideText(): String = AppContext.getAppContext().getString(R.string.live_group_effect_gift_guide)
}
