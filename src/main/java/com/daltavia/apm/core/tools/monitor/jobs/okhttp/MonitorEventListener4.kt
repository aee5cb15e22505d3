/*
 * Times one OkHttp call per listener instance and hands the collected values to MonitorManager.
 * callStart lets the first call claim the listener by storing it in currentCall. Every other
 * callback runs checkCall first and, only for that call, stamps a field with
 * SystemClock.elapsedRealtime() or copies a value such as the status code, the resolved IPs or a
 * body size. callEnd or callFailed stamps endAt and runs calculateData, which copies the fields
 * into an OkHttpData3 and passes it to MonitorManager.arrangeData. It then frees currentCall so
 * another call can claim the listener.
 */
package com.daltavia.apm.core.tools.monitor.jobs.okhttp

import android.os.SystemClock
import android.text.TextUtils

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.MonitorManager

import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory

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
import okhttp3.Response

/**
 * One instance serves one call at a time: events from any Call other than currentCall are logged
 * and otherwise ignored.
 */
class MonitorEventListener4 : EventListener() {
    private val TAG = "MonitorEventListener"
    /**
     * Reset for each claimed call in callStart. When false, calculateData returns before building
     * or reporting anything, although the timestamps are still recorded.
     */
    var isNeedCollect = true
    /**
     * Like hostName below, the setter only wraps the plain assignment between AppMethodBeat.i and
     * AppMethodBeat.o with the same id, and the stored value is not altered.
     */
    var url: String = ""
        set(value) {
            AppMethodBeat.i(246643)
            field = value
            AppMethodBeat.o(246643)
        }
    var hostName: String = ""
        set(value) {
            AppMethodBeat.i(246642)
            field = value
            AppMethodBeat.o(246642)
        }
    var responseCode: Int = 0 //响应码
    var method: String? = null // 请求方式
    var ipList: List<String>? = null //域名解析ip数组
    var startAt: Long = 0 //开始
    var endAt: Long = 0 //结束
    var dnsStartAt: Long = 0 //域名解析开始
    var dnsEndAt: Long = 0 //域名解析结束
    var connectStartAt: Long = 0 //TCP连接开始
    var connectEndAt: Long = 0 //TCP连接结束
    var secureConnectStartAt: Long = 0 //tls握手开始
    var secureConnectEndAt: Long = 0 //tls握手结束
    var requestSize: Long = 0 //请求包大小
    var responseSize: Long = 0 //响应包大小
    var responseHeadersStartAt: Long = 0 //响应头开始
    var responseHeadersEndAt: Long = 0 //响应头结束
    var responseBodyStartAt: Long = 0 //响应体开始
    var responseBodyEndAt: Long = 0 //响应体结束
    /**
     * connectionAcquiredAt, connectionReleasedAt and the request header, request body and response
     * body times are stamped by callbacks but are not copied into OkHttpData3 by calculateData.
     */
    var connectionAcquiredAt: Long = 0
    var connectionReleasedAt: Long = 0
    var proxySelectStartAt: Long = 0 // 获取代理方式
    var proxySelectEndAt: Long = 0 // 获取代理方式
    var requestHeadersStartAt: Long = 0 //请求头开始
    var requestHeadersEndAt: Long = 0 //请求头结束
    var requestBodyStartAt: Long = 0 //请求体开始
    var requestBodyEndAt: Long = 0 //请求体结束

    /**
     * The last snapshot built by calculateData, which stays here after it has been reported.
     */
    var okhttpData3: OkHttpData3? = null
    /**
     * A null value means the listener is free, and the next callStart will claim it.
     */
    var currentCall: Call? = null //当前的call

    /**
     * Set after the first report and never cleared in this class, so every later claimed call that
     * ends on this listener only logs.
     */
    var isUsed = false //是否用过了

    // 汇总本次请求各阶段的时间并上报，只处理第一次
    private fun calculateData() {
        if (!isNeedCollect) {
            return
        }
        if (isUsed) {
            LoggerFactory.getLogger().d(TAG, "使用复用链接，不进行处理,$url")
        } else {
            LoggerFactory.getLogger().d(TAG, "第一次请求，开始处理,$url")
            // connect* maps to tcp*, secureConnect* to tls* and the response header window to
            // firstPackage*. All are elapsedRealtime milliseconds, so dnsStartAt 1000 with
            // dnsEndAt 1040 means 40 ms of DNS.
            okhttpData3 = OkHttpData3().apply {
                this.url = this@MonitorEventListener4.url
                this.method = this@MonitorEventListener4.method
                this.requestSize = this@MonitorEventListener4.requestSize
                this.responseSize = this@MonitorEventListener4.responseSize
                this.responseCode = this@MonitorEventListener4.responseCode
                this.hostName = this@MonitorEventListener4.hostName
                this.ipList = this@MonitorEventListener4.ipList
                this.startAt = this@MonitorEventListener4.startAt
                this.dnsStartAt = this@MonitorEventListener4.dnsStartAt
                this.dnsEndAt = this@MonitorEventListener4.dnsEndAt
                this.tcpStartAt = connectStartAt
                this.tcpEndAt = connectEndAt
                this.tlsStartAt = secureConnectStartAt
                this.tlsEndAt = secureConnectEndAt
                this.firstPackageStartAt = responseHeadersStartAt
                this.firstPackageEndAt = responseHeadersEndAt
                this.endAt = this@MonitorEventListener4.endAt
            }
            okhttpData3?.let {
                MonitorManager.arrangeData(it)
            }
            isUsed = true
        }
    }

    private fun checkCall(call: Call): Boolean {
        // Compared with ==, so equals is used. Events from a second call sharing this listener
        // fail here and are only logged.
        val match = currentCall == call
        if (!match) {
            LoggerFactory.getLogger().d(TAG, "不匹配的call，${call.request().url()},currentCall is " + currentCall?.request()?.url())
        }
        return match
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        if (checkCall(call)) {
            // endAt is stamped before calculateData runs, so the snapshot includes it.
            endAt = SystemClock.elapsedRealtime()
            calculateData()
            // Cleared after reporting so the next callStart can claim the listener. When the call
            // doesn't match, currentCall is left as it is.
            currentCall = null
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        if (checkCall(call)) {
            // A failure ends the call the same way as callEnd, so the snapshot holds whatever
            // stages were reached. Stages that were not reached stay 0 on a fresh listener.
            endAt = SystemClock.elapsedRealtime()
            calculateData()
            currentCall = null
        }
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        LoggerFactory.getLogger().d(TAG, "开始请求-> hashCode:${hashCode()}," + call.request().url())
        // A listener that is already busy with another call ignores this start, and checkCall then
        // drops every event of the new call.
        if (currentCall == null) {
            currentCall = call
            // These fields are written only for the call that claims the listener.
            startAt = SystemClock.elapsedRealtime()
            url = call.request().url().toString()
            // Collection is decided per URL at each claimed call start, so calculateData can skip a
            // call that is filtered out by config.
            isNeedCollect = Analytics.config.collect.okHttpConfig.isEnableRecord(url)
            requestSize = getRequestSize(call.request())
            method = call.request().method()
        }
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        if (checkCall(call)) {
            connectEndAt = SystemClock.elapsedRealtime()
        }
    }

    /**
     * A failed attempt also stamps connectEndAt. If connectStart fires again for another route, it
     * overwrites connectStartAt, so the pair describes the last attempt.
     */
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        if (checkCall(call)) {
            connectEndAt = SystemClock.elapsedRealtime()
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        if (checkCall(call)) {
            connectStartAt = SystemClock.elapsedRealtime()
        }
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        if (checkCall(call)) {
            connectionAcquiredAt = SystemClock.elapsedRealtime()
        }
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        if (checkCall(call)) {
            connectionReleasedAt = SystemClock.elapsedRealtime()
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        if (checkCall(call)) {
            dnsEndAt = SystemClock.elapsedRealtime()
            // Every returned address is stored as text, in the order the resolver gave them.
            ipList = inetAddressList.map { it.hostAddress }
        }
    }

    /**
     * OkHttp fires DNS and connect events only when it opens a new connection. A pooled connection
     * leaves these fields as they were, which is 0 on a fresh listener.
     */
    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        if (checkCall(call)) {
            dnsStartAt = SystemClock.elapsedRealtime()
            hostName = domainName
        }
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        if (checkCall(call)) {
            requestBodyEndAt = SystemClock.elapsedRealtime()
        }
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        if (checkCall(call)) {
            requestBodyStartAt = SystemClock.elapsedRealtime()
        }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        if (checkCall(call)) {
            requestHeadersEndAt = SystemClock.elapsedRealtime()
        }
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        if (checkCall(call)) {
            requestHeadersStartAt = SystemClock.elapsedRealtime()
        }
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        if (checkCall(call)) {
            responseBodyEndAt = SystemClock.elapsedRealtime()
            // byteCount is the number of body bytes OkHttp reported, and it becomes responseSize.
            responseSize = byteCount
        }
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        if (checkCall(call)) {
            responseBodyStartAt = SystemClock.elapsedRealtime()
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        if (checkCall(call)) {
            responseHeadersEndAt = SystemClock.elapsedRealtime()
            // If the header callbacks fire more than once in one call, each firing overwrites the
            // previous code and times.
            responseCode = response.code()
        }
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        if (checkCall(call)) {
            responseHeadersStartAt = SystemClock.elapsedRealtime()
        }
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        if (checkCall(call)) {
            secureConnectEndAt = SystemClock.elapsedRealtime()
        }
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        if (checkCall(call)) {
            secureConnectStartAt = SystemClock.elapsedRealtime()
        }
    }

    // 请求体长度未知时，以url的字节数估算请求大小
    private fun getRequestSize(request: Request?): Long {
        // A null request or an empty URL string gives a size of 0.
        if (request == null || TextUtils.isEmpty(request.url().toString())) {
            return 0
        }
        val requestBody = request.body()
        var size: Long
        if (requestBody == null) {
            size = request.url().toString().toByteArray(Charsets.UTF_8).size.toLong()
        } else {
            size = requestBody.contentLength()
            // contentLength() returns -1 when the length is unknown and 0 for an empty body, and
            // both cases fall back to the URL byte length.
            if (size <= 0) {
                size = request.url().toString().toByteArray(Charsets.UTF_8).size.toLong()
            }
        }
        return size
    }
}
