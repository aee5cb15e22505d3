/*
 * Common base for monitoring records: it stamps each record with its creation time and renders it
 * as JSON through Gson.
 */
package com.daltavia.apm.core.tools.monitor.base

import com.tencent.matrix.trace.core.AppMethodBeat
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Desc: 基础数据类
 */
open class BaseData {

    /**
     * Gson skips transient fields by default, so recordTime, id and exJson never appear in
     * toString output.
     */
    @Transient
    var recordTime: Long = 0

    @Transient
    var id: Int = 0

    @Transient
    var exJson: JSONObject? = null

    init {
        AppMethodBeat.i(246379)
        recordTime = System.currentTimeMillis()
        AppMethodBeat.o(246379)
    }

    override fun toString(): String {
        AppMethodBeat.i(246380)
        try {
            val result = Gson().toJsonTree(this).toString()
            AppMethodBeat.o(246380)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            AppMethodBeat.o(246380)
            return ""
        }
    }


}
