/*
 * Turns a Gson-mapped min_version into an on/off flag: isEnabled strips a "daltavia-" prefix and
 * compares the fixed version 7.7.732 against what remains.
 */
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
            // Copied to a local so the null and blank checks can smart-cast the mutable property.
            val minVersion = this.minVersion
            // Enabled only when a minimum version is set and the current version is not below it
            val enabled = !(minVersion == null || minVersion.isBlank()) &&
                compareVersions("7.7.732", minVersion.removePrefix("daltavia-")) >= 0
            AppMethodBeat.o(262292)
            return enabled
        }

    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split('.')
        val pb = b.split('.')
        // Pads the shorter list with 0 and counts non-numeric parts as 0, so 7.7.732 against 7.8
        // returns negative at index 1.
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }
}
