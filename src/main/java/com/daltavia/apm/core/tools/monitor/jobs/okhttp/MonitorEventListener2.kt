/*
 * Records when each phase of an OkHttp call happens, using SystemClock.elapsedRealtime(). Every
 * callback writes its timestamp or detail into this instance's mutable fields and then calls the
 * base listener. calculateData packs the URL, host, method, IPs and the DNS, TCP, TLS,
 * first-response and end times into an OkHttpData3 record. It passes that record to
 * MonitorManager.arrangeData, but only when okHttpConfig enables recording for the URL. Because
 * all state lives in one instance, a later callback of the same kind overwrites the value from an
 * earlier one.
 */
package com.daltavia.apm.core.tools.monitor.jobs.okhttp

import android.os.SystemClock
import android.text.TextUtils
import sdk.apm.base.core.Analytics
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
import okhttp3.Response

/**
 * Fields keep their default of 0 for phases that never run. For example, a reused pooled
 * connection skips DNS and connect, and a plain-HTTP call skips TLS, so those start and end pairs
 * stay 0.
 */
class MonitorEventListener2 : EventListener() {
    private val TAG = javaClass.simpleName

    var mMethod: String? = null

    /**
     * Filled in dnsEnd with one textual host address per resolved InetAddress, in resolver order;
     * stays null if DNS never runs.
     */
    var mIpList: List<String>? = null

    //在发起网络请求时传入的地址
    var mUrl: String = ""

    //请求开始的时间，单位为：毫秒
    var mStart: Long = 0

    //DNS解析的域名
    var mDomainName: String = ""

    //开始解析域名系统的时间，单位为：毫秒
    var mDnsStart: Long = 0

    //结束解析域名系统的时间，单位为：毫秒
    var mDnsEnd: Long = 0

    //开始建立传送控制协议的时间，单位为：毫秒
    var mConnectionStart: Long = 0

    //结束建立传送控制协议的时间
    var mConnectionEnd: Long = 0

    //请求内容长度，无请求内容时为请求地址长度
    var requestSize: Long = 0

    //返回包内容长度
    var responseSize: Long = 0

    //响应头开始传输的时间
    var mResponseHeadersStart: Long = 0

    //响应头传输完成的时间
    var mResponseHeadersEnd: Long = 0

    //开始安全连接的时间
    var mTlsStart: Long = 0

    //结束安全连接的时间
    var mTlsEnd: Long = 0

    //结束请求时间
    var mEnd: Long = 0

    //响应码
    var responseCode: Int = 0

    //Time when a connection was acquired for the call.
    var connectionAcquiredAt: Long = 0

    //连接释放的时间
    var connectionReleasedAt: Long = 0

    //代理服务器选择开始/结束（ms）
    var proxySelectStartAt: Long = 0
    var proxySelectEndAt: Long = 0

    //请求头、请求体、返回头、返回体（ms）
    var requestHeadersStartAt: Long = 0
    var requestHeadersEndAt: Long = 0
    var requestBodyStartAt: Long = 0
    var requestBodyEndAt: Long = 0
    var responseBodyStartAt: Long = 0
    var responseBodyEndAt: Long = 0

    /**
     * e is null on a normal completion, in which case message and stack_track become empty
     * strings. Durations are derived downstream by subtraction, e.g. dnsStartAt 1000 and dnsEndAt
     * 1040 mean 40 ms of DNS.
     */
    private fun calculateData(e: Exception?) {
        // Checked per URL, so when recording is disabled nothing is built and the collected fields
        // are simply left in place.
        if (Analytics.instance.collect.okHttpConfig.isEnableRecord(mUrl)) {
            val data = OkHttpData3().apply {
                //基础
                url = mUrl
                hostName = mDomainName
                method = mMethod
                ipList = mIpList
                //时间戳
                startAt = mStart
                dnsStartAt = mDnsStart
                dnsEndAt = mDnsEnd
                tcpStartAt = mConnectionStart
                tcpEndAt = mConnectionEnd
                tlsStartAt = mTlsStart
                tlsEndAt = mTlsEnd
                // Response-header start and end are reported as the first-package window.
                firstPackageStartAt = mResponseHeadersStart
                firstPackageEndAt = mResponseHeadersEnd
                endAt = mEnd

                //错误信息
                message = e?.message ?: ""
                stack_track = e?.stackTraceToString() ?: ""
            }
            MonitorManager.arrangeData(data)
        }
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        mEnd = SystemClock.elapsedRealtime()
    }

    /**
     * The end time is stamped before calculateData so the reported record includes endAt for the
     * failure.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        mEnd = SystemClock.elapsedRealtime()
        calculateData(ioe)
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        // elapsedRealtime is monotonic milliseconds since boot, so these stamps can only be
        // compared with each other, not with wall-clock time.
        mStart = SystemClock.elapsedRealtime()
        mUrl = call.request().url().toString()
        requestSize = getRequestSize(call.request())
        mMethod = call.request().method()
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        mConnectionEnd = SystemClock.elapsedRealtime()
    }

    override fun connectFailed(
        call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        // A failed attempt still gets an end time. If OkHttp then tries another route,
        // connectStart and connectEnd overwrite the pair, so only the last attempt remains.
        mConnectionEnd = SystemClock.elapsedRealtime()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        mConnectionStart = SystemClock.elapsedRealtime()
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        connectionAcquiredAt = SystemClock.elapsedRealtime()
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        connectionReleasedAt = SystemClock.elapsedRealtime()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        mDnsEnd = SystemClock.elapsedRealtime()
        mIpList = inetAddressList.map {
            it.hostAddress
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        mDnsStart = SystemClock.elapsedRealtime()
        mDomainName = domainName
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        requestBodyEndAt = SystemClock.elapsedRealtime()
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        requestBodyStartAt = SystemClock.elapsedRealtime()
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        requestHeadersEndAt = SystemClock.elapsedRealtime()
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        requestHeadersStartAt = SystemClock.elapsedRealtime()
    }

    /**
     * The parameter shadows the field of the same name, hence the explicit this on the assignment.
     */
    override fun responseBodyEnd(call: Call, responseSize: Long) {
        super.responseBodyEnd(call, responseSize)
        responseBodyEndAt = SystemClock.elapsedRealtime()
        this.responseSize = responseSize
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        responseBodyStartAt = SystemClock.elapsedRealtime()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        mResponseHeadersEnd = SystemClock.elapsedRealtime()
        // Recorded here because the status code is known once headers arrive, before any body is
        // read.
        responseCode = response.code()
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        mResponseHeadersStart = SystemClock.elapsedRealtime()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        mTlsEnd = SystemClock.elapsedRealtime()
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        mTlsStart = SystemClock.elapsedRealtime()
    }

    /**
     * Returns 0 for a null request or an empty URL string.
     */
    private fun getRequestSize(request: Request?): Long {
        var size: Long = 0
        if (request == null || TextUtils.isEmpty(request.url().toString())) {
            return size
        }
        val requestBody = request.body()
        if (requestBody == null) {
            size = request.url().toString().toByteArray(Charsets.UTF_8).size.toLong()
        } else {
            size = requestBody.contentLength()
            // contentLength() returns -1 when the length is unknown, and 0 for an empty body; both
            // fall back to the URL's byte length.
            if (size <= 0) {
                size = request.url().toString().toByteArray(Charsets.UTF_8).size.toLong()
            }
        }
        return size
    }
}
