package lib.shared.module.effect.common.listener

/** Hears a gift effect view start showing its effect and end it. */
interface EffectListener {
    fun onEffectStart()

    fun onEffectEnd()
}
