package lib.common.core.camera.effect.config

import modules.shared.core.media.effect.bytedance.ByteDanceProcessor

/** Which effect processor reads the ".bd" effect files; the others read ".bundle" files. */
object EffectConfig {
    @JvmStatic
    fun processorType(): String = ByteDanceProcessor::class.java.simpleName
}
