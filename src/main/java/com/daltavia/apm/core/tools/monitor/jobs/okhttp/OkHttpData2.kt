/*
 * Call record that adds the method, resolved IPs, host name and separate DNS, TCP, TLS and
 * first-package durations to the basic fields.
 */
package com.daltavia.apm.core.tools.monitor.jobs.okhttp

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.base.BaseData

class OkHttpData2 : BaseData() {
    var startTime: Long = 0L
    var costTime: Long = 0L
    var url: String? = null
    var method: String? = null
    var responseCode: Int = 0
    var requestSize: Long = 0L
    var responseSize: Long = 0L
    var ipList: List<String>? = null
    /**
     * Phase costs are stored here as durations, not as start and end times.
     */
    var dnsCost = 0L
    var tcpCost = 0L
    var tlsCost = 0L
    var firstPackageCost = 0L

    /**
     * ip域名
     */
    var hostName = ""
        set(value) {
            AppMethodBeat.i(246649)
            field = value
            AppMethodBeat.o(246649)
        }
}
