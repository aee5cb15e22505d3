package app.module.business.gift.api.effect

import android.widget.FrameLayout

/** The layer an [EffectPresenter] plays gift effects in; null until the layer's view exists. */
interface EffectView {
    /** Where the full-screen effects of a gift are added. */
    fun getEffectContainer(): FrameLayout?

    /** Where the falling roses and flowers are added, apart from the other effects. */
    fun getRoseEffectContainer(): FrameLayout?
}
