/*
 * Converts basic network request records between OkHttpData and the OkHttpEntity storage row. It
 * copies URL, sizes, start time, cost and response code one-to-one; only the extra JSON changes
 * form, held as a JSONObject in memory and as its text in storage.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.OkHttpData
import org.json.JSONException
import org.json.JSONObject

internal object OkHttpMapper : BaseMapper<OkHttpData, OkHttpEntity>() {



    /**
     * Throws JSONException on malformed exJson text; a null column skips that assignment.
     */
    @Throws(JSONException::class)
    override fun mapToData(entity: OkHttpEntity): OkHttpData {
        return OkHttpData().also {
            it.id = entity.id
            it.recordTime = entity.recordTime
            it.url = entity.url
            it.requestSize = entity.requestSize
            it.responseSize = entity.responseSize
            it.startTime = entity.startTime
            it.costTime = entity.costTime
            it.responseCode = entity.responseCode
            entity.exJson?.let { json ->
                it.exJson = JSONObject(json)
            }
        }
    }

    override fun mapToEntity(data: OkHttpData): OkHttpEntity {
        return OkHttpEntity(
            data.id, data.recordTime, data.url, data.requestSize, data.responseSize, data.startTime, data.costTime, data.responseCode, data.exJson?.toString()
        )
    }
}
