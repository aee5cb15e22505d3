/*
 * Times the phases of an OkHttp call and reports them once per listener. callStart must run first:
 * it builds the OkHttpData3 record and reads the per-URL collection switch, and the DNS, TCP, TLS
 * and first-package callbacks write into that record only if it exists. Request header and body
 * times, response body times and connection acquire and release times are kept on the listener
 * itself, not in the record. When the call ends or fails, calculateData passes the record to
 * MonitorManager.arrangeData, and the isUsed flag blocks any later report.
 */
package com.daltavia.apm.core.tools.monitor.jobs.okhttp

import android.os.SystemClock
import android.text.TextUtils
import com.daltavia.apm.core.tools.monitor.MonitorManager
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * All timestamps come from SystemClock.elapsedRealtime, so they are milliseconds since boot and
 * are meant to be subtracted from each other, not read as wall-clock times.
 */
class MonitorEventListener3 : EventListener() {
    private val TAG = "MonitorEventListener"

    var startAt: Long = 0//开始请求的时刻
    var endAt: Long = 0//结束请求的时刻
    var proxySelectStartAt: Long = 0//选择代理前的时刻
    var proxySelectEndAt: Long = 0//选择代理后的时刻
    var dnsStartAt: Long = 0//DNS解析前的时刻
    var dnsEndAt: Long = 0//DNS解析后的时刻
    var connectStartAt: Long = 0//tcp建立连接前的时刻
    var connectEndAt: Long = 0//tcp建立连接后的时刻
    var connectionAcquiredAt = 0L//连接连接池中的连接时
    var connectionReleasedAt: Long = 0//连接归还连接池时

    var isUsed = false//连接是否使用过
    var secureConnectStartAt: Long = 0//安全连接前的时刻
    var secureConnectEndAt: Long = 0//安全连接后的时刻
    var requestHeadersStartAt: Long = 0 //发送请求头之前的时刻
    var requestHeadersEndAt: Long = 0//发送请求头之后的时刻
    var requestSize: Long = 0
    var requestBodyStartAt: Long = 0
    var requestBodyEndAt: Long = 0
    var responseHeadersStartAt: Long = 0//响应头前的时刻
    var responseHeadersEndAt: Long = 0//响应头后的时刻
    var responseBodyStartAt: Long = 0//响应体前的时刻
    var responseBodyEndAt: Long = 0//响应体后的时刻
    var responseSize: Long = 0
    var ipList: List<String>? = null//ip列表
    var responseCode: Int = 0

    var method: String? = null

    var url: String = ""
    var hostName: String = ""
    /**
     * Starts as true and is replaced in callStart by the config answer for the call's URL.
     */
    var isNeedCollect: Boolean = true

    /**
     * Stays null until callStart, so any okhttpData3?. write that comes before it is silently
     * dropped.
     */
    var okhttpData3: OkHttpData3? = null

    // 请求失败
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // The end time must be set before calculateData so that the record handed on already
        // carries it.
        okhttpData3?.endAt = SystemClock.elapsedRealtime()//接口请求总时间
        calculateData()
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        okhttpData3?.endAt = SystemClock.elapsedRealtime()//接口请求总时间
        calculateData()
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        val okHttpConfig = Analytics.config.collect.okHttpConfig
        // The whole URL string, with any query, is what the config checks.
        isNeedCollect = okHttpConfig.isEnableRecord(call.request().url().toString())
        // The hash code is logged so that lines from the same listener instance can be matched up.
        LoggerFactory.getLogger().d(TAG, "开始请求->是否收集：${isNeedCollect}, hashcode：${hashCode()},${call.request().url()}")

        // A new record replaces any earlier one, and startAt is set as it is created.
        okhttpData3 = OkHttpData3().also {
            it.startAt = SystemClock.elapsedRealtime()
        }
        okhttpData3?.url = call.request().url().toString()
        okhttpData3?.requestSize = getRequestSize(call.request())
        okhttpData3?.method = call.request().method()
    }


    override fun connectEnd(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        //tcp连接结束后结束获取到inetsocket后的时刻
        okhttpData3?.tcpEndAt = SystemClock.elapsedRealtime()
    }

    override fun connectFailed(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?,
            ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        //tcp失败后结束获取到inetsocket后的时刻
        okhttpData3?.tcpEndAt = SystemClock.elapsedRealtime()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        //tcp连接开始前的时刻
        okhttpData3?.tcpStartAt = SystemClock.elapsedRealtime()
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
        okhttpData3?.dnsEndAt = SystemClock.elapsedRealtime()//结束查找时时刻
        // One hostAddress string per resolved address, in the order the resolver returned them.
        okhttpData3?.ipList = inetAddressList.map {
            it.hostAddress
        }//ip的地址
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        okhttpData3?.dnsStartAt = SystemClock.elapsedRealtime()//开始查找的dns时刻
        okhttpData3?.hostName = domainName//主机名
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        requestBodyEndAt = SystemClock.elapsedRealtime()//请求体结束的时刻
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        requestBodyStartAt = SystemClock.elapsedRealtime()//请求体开始前的时刻
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)

        //发送请求头之后的时刻
        requestHeadersEndAt = SystemClock.elapsedRealtime()
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        requestHeadersStartAt = SystemClock.elapsedRealtime()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        responseBodyEndAt = SystemClock.elapsedRealtime()
        // byteCount is the number of body bytes OkHttp reports as read, so a body that is only
        // partly read gives a smaller size.
        okhttpData3?.responseSize = byteCount
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        responseBodyStartAt = SystemClock.elapsedRealtime()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)

        //2.首包结束
        okhttpData3?.firstPackageEndAt = SystemClock.elapsedRealtime()

        okhttpData3?.responseCode = response.code()

    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        okhttpData3?.firstPackageStartAt = SystemClock.elapsedRealtime()

    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)

        //获取tls数据
        okhttpData3?.tlsEndAt = SystemClock.elapsedRealtime()
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        //tls安全连接开始前时刻
        okhttpData3?.tlsStartAt = SystemClock.elapsedRealtime()
    }

    /**
     * Returns 0 for a null request or an empty URL. With no body, or a body whose contentLength is
     * 0 or less (for example -1 when it is unknown), the result is the UTF-8 byte length of the
     * URL instead; a 13-character ASCII URL gives 13. A body with contentLength 512 gives 512.
     */
    private fun getRequestSize(request: Request?): Long {
        if (request == null || TextUtils.isEmpty(request.url().toString())) {
            return 0
        }
        val requestBody = request.body()
        var requestBytes = if (requestBody == null) {
            request.url().toString().toByteArray().size.toLong()
        } else {
            val contentLength = requestBody.contentLength()
            if (contentLength <= 0) {
                request.url().toString().toByteArray().size.toLong()
            } else {
                contentLength
            }
        }
        return requestBytes
    }

    /**
     * Called from both callEnd and callFailed, and logs why a record is skipped before checking
     * the full condition.
     */
    private fun calculateData() {
        LoggerFactory.getLogger().d(TAG, "开始calculateData()")
        if (okhttpData3 == null) {
            LoggerFactory.getLogger().d(TAG, "okhttp3Data 为空")
        }
        // isUsed is never reset, not even by callStart, so once this instance has reported, every
        // later call it sees logs this line and is never reported.
        if (isUsed) {
            LoggerFactory.getLogger().d(TAG, "使用复用链接${okhttpData3?.url}")
        }
        // All three must hold: the URL is enabled, nothing was reported yet, and callStart has
        // built a record.
        if (isNeedCollect && !isUsed && okhttpData3 != null) {
            LoggerFactory.getLogger().d(TAG, "开始处理数据")
            okhttpData3?.run {
                MonitorManager.arrangeData(this)
            }
            // Set only after arrangeData, so the one record is not reported a second time.
            isUsed = true//标记为已经使用过
        }
    }
}
