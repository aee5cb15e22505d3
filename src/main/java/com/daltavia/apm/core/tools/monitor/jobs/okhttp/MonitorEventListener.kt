/*
 * Times the phases of one OkHttp call and, when the call ends or fails, packs the results into an
 * OkHttpData2 that is handed to MonitorManager.arrangeData. callStart asks the config whether this
 * URL is collected, then records the URL, method, wall-clock start and estimated request size, and
 * starts the CALL timer. Each phase start stores an elapsedRealtime stamp in startAtMap under its
 * EVENT key, and the matching end stores the difference in costMap. The DNS, response-header and
 * response-body ends also capture the IP list, status code and response byte count. The fields are
 * never reset, so sharing one instance across calls would mix their values.
 */
package com.daltavia.apm.core.tools.monitor.jobs.okhttp

import android.os.SystemClock
import android.text.TextUtils
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import com.daltavia.apm.core.tools.monitor.MonitorManager
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * OkHttp EventListener
 */
open class MonitorEventListener : EventListener() {
    private val TAG = "MonitorEventListener"
    /**
     * callStart overwrites this from the config; false turns recordStart, recordEnd and
     * calculateData into no-ops.
     */
    var isNeedCollect = true
    /**
     * Wall-clock milliseconds, used only as the reported start time; all durations come from
     * elapsedRealtime instead, which clock changes do not affect.
     */
    var startAt: Long = 0
    var method: String? = null
    var requestSize: Long = 0
    var responseCode = 0
    var responseSize: Long = 0
    var url: String = ""
    var ipList: List<String?>? = null
    var hostName = ""
    /**
     * Both maps are keyed by EVENT constants, so a repeated phase overwrites the earlier one:
     * after two connect attempts, only the last one's start and cost are kept.
     */
    private val startAtMap = HashMap<String, Long>()
    private val costMap = HashMap<String, Long>()
    var okhttpData2: OkHttpData2? = null

    /**
     * Only CALL, DNS, CONNECT, SECURE_CONNECT and RESPONSE_HEADERS costs reach the report; the
     * other timings are only logged.
     */
    object EVENT {
        const val PROXY_SELECT = "proxySelect"
        const val DNS = "dns"
        const val CONNECT = "connnect"
        const val SECURE_CONNECT = "secureConnect"
        const val CALL = "call"
        const val REQUEST_HEADERS = "requestHeaders"
        const val REQUEST_BODY = "requestBody"
        const val RESPONSE_HEADERS = "responseHeaders"
        const val RESPONSE_BODY = "responseBody"
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        // The end is recorded first, so the CALL cost already exists in costMap when calculateData
        // reads it.
        recordEnd(EVENT.CALL)
        calculateData()
    }

    private fun calculateData() {
        if (!isNeedCollect) {
            return
        }

        // Any phase with no cost is reported as 0. For example, a call that skipped DNS and
        // connect gives dnsCost 0 and tcpCost 0.
        okhttpData2 = OkHttpData2()
        okhttpData2!!.url = url                         // 当前请求的URL地址
        okhttpData2!!.startTime = startAt               // 请求开始时间
        okhttpData2!!.requestSize = requestSize         // 请求的数据包大小
        okhttpData2!!.responseSize = responseSize       // 响应的数据包大小
        okhttpData2!!.responseCode = responseCode       // http编码 200、500等
        okhttpData2!!.costTime = costMap[EVENT.CALL] ?: 0           // 总耗时
        okhttpData2!!.hostName = hostName       // 请求域名
        okhttpData2!!.ipList =
            ipList?.filterNotNull()           // Dns分析得到的IP列表
        okhttpData2!!.dnsCost = costMap[EVENT.DNS] ?: 0             // DNS解析耗时
        okhttpData2!!.tcpCost = costMap[EVENT.CONNECT] ?: 0         // TCP连接耗时
        okhttpData2!!.tlsCost = costMap[EVENT.SECURE_CONNECT] ?: 0  // TLS握手耗时
        // Measured only from responseHeadersStart to responseHeadersEnd, not from the start of the
        // call.
        okhttpData2!!.firstPackageCost = costMap[EVENT.RESPONSE_HEADERS] ?: 0 // 首包耗时
        okhttpData2!!.method = method

        // 上报数据
        okhttpData2?.let { MonitorManager.arrangeData(it) }
    }

    private fun recordStart(phase: String?) {
        if (!isNeedCollect) {
            return
        }

        // The previous value is ignored, so this simply replaces any earlier start for the phase
        // with the current elapsedRealtime.
        startAtMap[phase].also {
            startAtMap[phase!!] = SystemClock.elapsedRealtime()
        }

        LoggerFactory.getLogger().d(TAG, "$phase -> start")
    }

    private fun recordEnd(phase: String?, isSuccess: Boolean = true) {
        if (!isNeedCollect) {
            return
        }

        // An end with no recorded start does nothing. For example, a start at 1000 ms and an end
        // at 1250 ms store a cost of 250.
        startAtMap[phase]?.let {
            costMap[phase!!] = SystemClock.elapsedRealtime() - it

            if (isSuccess) {
                LoggerFactory.getLogger().d(TAG, "$phase ->success, cost ${costMap[phase]}ms")
            } else {
                LoggerFactory.getLogger().d(TAG, "$phase ->fail, cost ${costMap[phase]}ms")
            }
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // A failed call is still reported, with responseCode and responseSize left at 0 if no
        // response arrived.
        recordEnd(EVENT.CALL, false)
        calculateData()
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        LoggerFactory.getLogger().d(TAG, "开始请求-> ${call.request().url()}")
        url = call.request().url().toString()
        // Decided before recordStart, so a URL the config excludes never starts the CALL timer,
        // though url, startAt, size and method are still set.
        isNeedCollect = Analytics.config.collect.okHttpConfig.isEnableRecord(url)
        startAt = System.currentTimeMillis()
        requestSize = getRequestSize(call.request())
        method = call.request().method()
        recordStart(EVENT.CALL)
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)

        recordEnd(EVENT.CONNECT)
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)

        recordEnd(EVENT.CONNECT, false)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)

        recordStart(EVENT.CONNECT)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)

        recordEnd(EVENT.DNS)
        // Each dnsEnd replaces the list; null addresses are dropped later by filterNotNull.
        ipList = inetAddressList.map { inetAddress -> inetAddress.hostAddress }
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)

        recordStart(EVENT.DNS)
        hostName = domainName

    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)

        recordEnd(EVENT.REQUEST_BODY)
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)

        recordStart(EVENT.REQUEST_BODY)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)

        recordEnd(EVENT.REQUEST_HEADERS)
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)

        recordStart(EVENT.REQUEST_HEADERS)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        recordEnd(EVENT.RESPONSE_BODY)
        // The number of body bytes OkHttp reports for the response body; it stays 0 if
        // responseBodyEnd never fires.
        responseSize = byteCount
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)

        recordStart(EVENT.RESPONSE_BODY)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        recordEnd(EVENT.RESPONSE_HEADERS)

        responseCode = response.code()
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        recordStart(EVENT.RESPONSE_HEADERS)
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)

        recordEnd(EVENT.SECURE_CONNECT)
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)

        recordStart(EVENT.SECURE_CONNECT)
    }

    private fun getRequestSize(request: Request?): Long {
        // url长度
        if (request == null || TextUtils.isEmpty(request.url().toString())) {
            return 0
        }
        var length: Long = 0
        val body: RequestBody? = request.body()
        length = if (body == null) {
            request.url().toString().toByteArray().size.toLong()
        } else {
            // OkHttp reports an unknown length as -1, so a value of 0 or less falls back to the
            // URL length.
            length = body.contentLength()
            if (length <= 0) {
                // body为空，则使用url长度兜底
                request.url().toString().toByteArray().size.toLong()
            } else {
                length
            }
        }
        return length
    }
}
