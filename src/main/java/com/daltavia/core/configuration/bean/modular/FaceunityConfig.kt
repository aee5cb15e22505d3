package com.daltavia.core.configuration.bean.modular

import androidx.annotation.Keep

/**
 * Module config bean; the module counts as enabled if either the minimum-version check or a regex
 * match on the fixed version string passes.
 */
@Keep
class FaceunityConfig : BaseModuleConfig() {

        var licenseName: String? = null

        var configs: Map<String, FaceunityResources>? = emptyMap()

        var enable_versions: Array<String>? = emptyArray()

    /** 正则表达式启用 */
    private fun isEnabledByRegex(): Boolean {
        // Each entry is a regex that must match the whole version string; a null or empty list
        // never enables.
        return enable_versions?.firstOrNull { "daltavia-7.7.732".matches(Regex(it)) } != null
    }

    override fun isEnabled(): Boolean {
        // Versions compare part by part as numbers; a null or blank minVersion disables this
        // check.
        val isEnabledByVersion = minVersion?.takeIf { !it.isNullOrBlank() }?.let { minV ->
            isVersionAtLeast(minV)
        } ?: false

        // Non-short-circuit `or`, so the regex list is always evaluated.
        return isEnabledByVersion or isEnabledByRegex()
    }

}
