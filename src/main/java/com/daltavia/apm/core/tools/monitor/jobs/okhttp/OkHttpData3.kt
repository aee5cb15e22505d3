/*
 * Call record that stores start and end timestamps for the whole call and for each phase, and
 * derives each phase's cost by subtraction. clone gives a separate record with the same request,
 * network and timing values, so one object can be kept while the other is changed.
 */
package com.daltavia.apm.core.tools.monitor.jobs.okhttp

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.base.BaseData

class OkHttpData3 : BaseData() {
    var startAt: Long = 0L
    var endAt = 0L
    var url: String? = null
    var method: String? = null
    var responseCode: Int = 0
    var requestSize: Long = 0L
    var responseSize: Long = 0L
    var ipList: List<String>? = null
    var dnsStartAt = 0L
    var dnsEndAt = 0L
    var tcpStartAt = 0L
    var tcpEndAt = 0L
    var tlsStartAt = 0L
    var tlsEndAt = 0L
    var firstPackageStartAt = 0L
    var firstPackageEndAt = 0L

    /**
     * ip域名
     */
    var hostName = ""
        set(value) {
            AppMethodBeat.i(246651)
            field = value
            AppMethodBeat.o(246651)
        }

    var message: String = ""
        set(value) {
            AppMethodBeat.i(246652)
            field = value
            AppMethodBeat.o(246652)
        }

    var stack_track: String = ""
        set(value) {
            AppMethodBeat.i(246653)
            field = value
            AppMethodBeat.o(246653)
        }

    /**
     * message and stack_track are not copied and stay empty in the copy, and ipList refers to the
     * same list rather than a new one.
     */
    fun clone(): OkHttpData3 {
        AppMethodBeat.i(246650)
        val okHttpData3 = OkHttpData3()
        okHttpData3.url = url
        okHttpData3.method = method
        okHttpData3.requestSize = requestSize
        okHttpData3.responseSize = responseSize
        okHttpData3.responseCode = responseCode
        okHttpData3.hostName = hostName
        okHttpData3.ipList = ipList
        okHttpData3.startAt = startAt
        okHttpData3.dnsStartAt = dnsStartAt
        okHttpData3.dnsEndAt = dnsEndAt
        okHttpData3.tcpStartAt = tcpStartAt
        okHttpData3.tcpEndAt = tcpEndAt
        okHttpData3.tlsStartAt = tlsStartAt
        okHttpData3.tlsEndAt = tlsEndAt
        okHttpData3.firstPackageStartAt = firstPackageStartAt
        okHttpData3.firstPackageEndAt = firstPackageEndAt
        okHttpData3.endAt = endAt
        AppMethodBeat.o(246650)
        return okHttpData3
    }

    /**
     * Each cost is end minus start, so an unset end gives a negative value, e.g. dnsStartAt 1000
     * and dnsEndAt 0 give -1000.
     */
    fun dnsCost() = dnsEndAt - dnsStartAt

    fun tcpCost() = tcpEndAt - tcpStartAt

    fun tlsCost() = tlsEndAt - tlsStartAt

    fun firstPackageCost() = firstPackageEndAt - firstPackageStartAt

    /**
     * Whole-call time, e.g. startAt 1000 and endAt 1400 give 400.
     */
    fun allCost() = endAt - startAt
}
