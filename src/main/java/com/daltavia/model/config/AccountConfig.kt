package com.daltavia.model.config

import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

class AccountConfig : BaseBean() {

    @SerializedName("min_version")
    var minVersion: String? = null

    val isEnabled: Boolean
        get() {
            AppMethodBeat.i(262292)
            // Copied to a local so the null check smart-casts the mutable property.
            val minVersion = this.minVersion
            // Enabled only when a minimum version is set and the current version is not below it
            val b = !(minVersion == null || minVersion.isBlank()) && "daltavia-7.7.732" >= minVersion
            AppMethodBeat.o(262292)
            return b
        }
}
