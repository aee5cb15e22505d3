package com.daltavia.core.configuration.bean.modular

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 对应的模块的配置信息
 */
open class BaseModuleConfig : BaseBean() {
    /**
     * 该模块在配置的最小有效版本
     */
    @SerializedName("min_version")
    var minVersion: String? = null

    /**
     * Compares versions part by part as numbers, so "daltavia-7.10.0" counts as higher than
     * "daltavia-7.7.732" and disables the module.
     */
    open fun isEnabled(): Boolean {
        AppMethodBeat.i(256427)
        // A local copy lets the smart cast hold after the null check on this var.
        val minVersion = minVersion
        // A null or blank min_version always means disabled.
        val result = !minVersion.isNullOrBlank()
            && isVersionAtLeast(minVersion)
        AppMethodBeat.o(256427)
        return result
    }

    /** Whether this build, 7.7.732, is at least [minV] ("daltavia-7.5.700" or "7.5.700"). */
    protected fun isVersionAtLeast(minV: String): Boolean {
        val current = "7.7.732".split('.')
        val min = minV.trim().removePrefix("daltavia-").split('.')
        for (i in 0 until maxOf(current.size, min.size)) {
            val x = current.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = min.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x > y
        }
        return true
    }
}
