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
     * Compares strings in character order, not version order. For example, "daltavia-7.10.0" counts
     * as lower than "daltavia-7.7.732", so it is enabled.
     */
    open fun isEnabled(): Boolean {
        AppMethodBeat.i(256427)
        // A local copy lets the smart cast hold after the null check on this var.
        val minVersion = minVersion
        // A null or blank min_version always means disabled.
        val result = !minVersion.isNullOrBlank()
            && "daltavia-7.7.732".compareTo(minVersion) >= 0
        AppMethodBeat.o(256427)
        return result
    }
}
