package app.module.business.gift.api.effect

import com.daltavia.business.gift.common.bean.EffectBaseBean

/** Plays gift effects one after another in an [EffectView]. */
interface EffectPresenter {
    /** Starts playing: the view's containers exist from now on. */
    fun start()

    /** Stops the effect playing, drops the waiting ones and plays no more until [start]. */
    fun stop()

    /** Queues [bean]'s effect; it plays once the effects before it have ended. */
    @Throws(InterruptedException::class)
    fun <T : EffectBaseBean> show(bean: T)
}
