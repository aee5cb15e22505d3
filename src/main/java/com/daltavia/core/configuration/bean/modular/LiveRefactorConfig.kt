package com.daltavia.core.configuration.bean.modular

import androidx.annotation.Keep

/**
 * Same enable rule as FaceunityConfig: minimum version or any regex match, whichever passes.
 */
@Keep
class LiveRefactorConfig : BaseModuleConfig() {

        var enable_versions: Array<String>? = emptyArray()

    /** 正则表达式启用 */
    private fun isEnabledByRegex(): Boolean {
        // Regex must match the entire version string; a null or empty list returns false.
        return enable_versions?.firstOrNull { "daltavia-7.7.732".matches(Regex(it)) } != null
    }

    override fun isEnabled(): Boolean {
        // Numeric comparison: "daltavia-7.7.732" against "daltavia-7.5.700" differs first at 7 vs 5,
        // so the version passes.
        val isEnabledByVersion = minVersion?.takeIf { !it.isNullOrBlank() }?.let { minV ->
            isVersionAtLeast(minV)
        } ?: false
        return isEnabledByVersion or isEnabledByRegex()
    }

}
