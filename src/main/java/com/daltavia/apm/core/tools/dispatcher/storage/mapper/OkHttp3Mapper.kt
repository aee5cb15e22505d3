/*
 * Converts network request records between OkHttpData3 and the OkHttpEntity3 storage row. Unlike
 * the cost-based mappers, it carries raw start and end timestamps for each phase (DNS, TCP, TLS,
 * first package), plus the overall start and end, and copies them unchanged in both directions.
 * The IP list travels as its string form and is split back on read. The extra JSON is stored as
 * text and reparsed with JSONObject.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity3
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.OkHttpData3
import org.json.JSONException
import org.json.JSONObject

internal object OkHttp3Mapper : BaseMapper<OkHttpData3, OkHttpEntity3>() {



    /**
     * Throws JSONException on malformed exJson text; a null column skips that assignment.
     */
    @Throws(JSONException::class)
    override fun mapToData(entity: OkHttpEntity3): OkHttpData3 {
        return OkHttpData3().also {
            it.id = entity.id
            it.recordTime = entity.recordTime
            it.url = entity.url
            it.method = entity.method
            it.requestSize = entity.requestSize
            it.responseSize = entity.responseSize
            it.responseCode = entity.responseCode

            it.hostName = entity.hostName
            // The stored text is the list's string form, such as "[1.2.3.4, 5.6.7.8]"; an empty
            // list, "[]", reads back as one element, "".
            it.ipList = entity.ipList.removeSurrounding("[", "]").split(", ")

            it.startAt = entity.startAt

            it.dnsStartAt = entity.dnsStartAt
            it.dnsEndAt = entity.dnsEndAt

            it.tcpStartAt = entity.tcpStartAt
            it.tcpEndAt = entity.tcpEndAt

            it.tlsStartAt = entity.tlsStartAt
            it.tlsEndAt = entity.tlsEndAt

            it.firstPackageStartAt = entity.firstPackageStartAt
            it.firstPackageEndAt = entity.firstPackageEndAt

            it.endAt = entity.endAt

            entity.exJson?.let { json ->
                it.exJson = JSONObject(json)
            }
        }
    }

    /**
     * The twenty arguments are positional and must follow OkHttpEntity3's constructor order.
     * Swapping two same-typed timestamps would still compile and silently mix up the phases.
     */
    override fun mapToEntity(data: OkHttpData3): OkHttpEntity3 {
        return OkHttpEntity3(
            data.id, data.recordTime, data.url, data.method, data.requestSize, data.responseSize, data.responseCode, data.hostName, data.ipList.toString(), data.startAt, data.dnsStartAt, data.dnsEndAt, data.tcpStartAt, data.tcpEndAt, data.tlsStartAt, data.tlsEndAt, data.firstPackageStartAt, data.firstPackageEndAt, data.endAt, data.exJson?.toString()
        )
    }
}
