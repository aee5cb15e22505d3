/*
 * Converts network request records between OkHttpData2 and the OkHttpEntity2 storage row. Most
 * fields are copied one-to-one, but two change form: the IP list is stored as the list's string
 * form and split back on read, and the extra JSON is stored as text and reparsed with JSONObject.
 * Both directions must therefore agree on these formats.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity2
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.OkHttpData2
import org.json.JSONException
import org.json.JSONObject

internal object OkHttp2Mapper : BaseMapper<OkHttpData2, OkHttpEntity2>() {



    /**
     * Throws JSONException when the stored exJson text is not a valid JSON object; a null column
     * skips that assignment.
     */
    @Throws(JSONException::class)
    override fun mapToData(entity: OkHttpEntity2): OkHttpData2 {
        return OkHttpData2().also {
            it.id = entity.id
            it.recordTime = entity.recordTime
            it.url = entity.url
            it.requestSize = entity.requestSize
            it.responseSize = entity.responseSize
            it.startTime = entity.startTime
            it.costTime = entity.costTime
            it.responseCode = entity.responseCode
            it.method = entity.method

            it.hostName = entity.hostName
            // The stored text is the list's string form, such as "[1.2.3.4, 5.6.7.8]"; an empty
            // list, "[]", reads back as one element, "".
            it.ipList = entity.ipList.removeSurrounding("[", "]").split(", ")

            it.dnsCost = entity.dnsCost
            it.tcpCost = entity.tcpCost
            it.tlsCost = entity.tlsCost
            it.firstPackageCost = entity.firstPackageCost

            entity.exJson?.let { json ->
                it.exJson = JSONObject(json)
            }
        }
    }

    /**
     * Arguments are positional, so their order must match OkHttpEntity2's constructor.
     * ipList.toString() yields the bracketed, comma-separated text that mapToData strips and
     * splits.
     */
    override fun mapToEntity(data: OkHttpData2): OkHttpEntity2 {
        return OkHttpEntity2(
            data.id, data.recordTime, data.url, data.requestSize, data.responseSize, data.startTime, data.costTime, data.responseCode, data.method, data.hostName, data.ipList.toString(), data.dnsCost, data.tcpCost, data.tlsCost, data.firstPackageCost, data.exJson?.toString()
        )
    }
}
