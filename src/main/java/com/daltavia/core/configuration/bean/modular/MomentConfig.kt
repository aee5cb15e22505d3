package com.daltavia.core.configuration.bean.modular

class MomentConfig : BaseModuleConfig() {

        var native_moment_topic_min_version: String? = "daltavia-7.5.700"

    /**
     * Numeric comparison: with the default "daltavia-7.5.700", 7 beats 5, so this returns true; null
     * returns false.
     */
    fun enableNativeMomentTopic(): Boolean {
        return native_moment_topic_min_version?.let { minV ->
            isVersionAtLeast(minV)
        } ?: false
    }
}
