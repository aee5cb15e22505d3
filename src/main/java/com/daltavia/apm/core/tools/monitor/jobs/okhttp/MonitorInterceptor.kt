/*
 * Times OkHttp calls and records, for each call whose URL the current OkHttpConfig enables, the
 * URL, request size, status code and response size in an OkHttpData, which is then handed to
 * MonitorManager.arrangeData. intercept creates the record and puts it in a thread-local slot, and
 * recordRequest and recordResponse fill whatever record that slot holds, so the slot must be set
 * before either runs. The okHttpData field keeps the latest record from any thread. Every
 * AppMethodBeat.i is matched by an AppMethodBeat.o with the same number on each return path.
 */
package com.daltavia.apm.core.tools.monitor.jobs.okhttp

import android.text.TextUtils
import sdk.apm.base.core.Analytics
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.config.OkHttpConfig
import com.daltavia.apm.core.tools.monitor.MonitorManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MonitorInterceptor : Interceptor {

    var okHttpData: OkHttpData? = null

    /**
     * Per-thread slot, so calls running at the same time on different threads each fill their own
     * record.
     */
    private val currentData = ThreadLocal<OkHttpData?>()

    init {
        AppMethodBeat.i(246644)
    }

    var okhttpConfig: OkHttpConfig = Analytics.instance.collect.okHttpConfig
        set(value) {
            AppMethodBeat.i(246648)
            field = value
            AppMethodBeat.o(246648)
        }

    init {
        AppMethodBeat.o(246644)
    }

    private fun recordRequest(request: Request?) {
        AppMethodBeat.i(246646)
        val okHttpData = currentData.get()
        // With no request or a blank URL, the record keeps a null url and a requestSize of 0.
        if (request == null || TextUtils.isEmpty(request.url()?.toString())) {
            AppMethodBeat.o(246646)
            return
        }

        okHttpData?.url = request.url().toString()
        request.body()?.let { requestBody ->
            val contentLength = requestBody.contentLength()
            if (contentLength > 0) {
                okHttpData?.requestSize = contentLength
            } else {
                okHttpData?.requestSize = request.url().toString().toByteArray().size.toLong()
            }
        } ?: let {
            okHttpData?.requestSize = request.url().toString().toByteArray().size.toLong()
        }
        AppMethodBeat.o(246646)
    }

    private fun recordResponse(response: Response?) {
        AppMethodBeat.i(246647)
        val okHttpData = currentData.get()
        if (response == null) {
            AppMethodBeat.o(246647)
            return
        }

        okHttpData?.responseCode = response.code()
        // isSuccessful means a 2xx code, so for failures the code is kept but responseSize stays
        // 0.
        if (!response.isSuccessful) {
            AppMethodBeat.o(246647)
            return
        }

        response.body()?.let { responseBody ->
            var contentLength = responseBody.contentLength()
            // OkHttp reports -1 when the length is unknown (a chunked or streamed body). The body
            // is not read ahead for it, so only what is already buffered counts as the size.
            if (contentLength <= 0) {
                responseBody.source()?.let { source ->
                    contentLength = source.buffer().size()
                }
            }
            okHttpData?.responseSize = contentLength
        }
        AppMethodBeat.o(246647)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(246645)
        val request = chain.request()
        val okhttpConfig = this.okhttpConfig
        // Disabled URLs skip recording entirely and nothing reaches MonitorManager.
        if (!okhttpConfig.isEnableRecord(request.url().toString())) {
            val response = chain.proceed(request)
            AppMethodBeat.o(246645)
            return response
        }

        val startTime = System.currentTimeMillis()
        val data = OkHttpData().apply {
            this.startTime = startTime
        }
        okHttpData = data
        currentData.set(data)

        recordRequest(request)
        val response = chain.proceed(request)
        // Covers the rest of the chain, including the network, e.g. start 1000 and return 1250
        // give a costTime of 250.
        data.costTime = System.currentTimeMillis() - startTime
        // recordResponse reads the record from this slot, so it is set again first.
        currentData.set(data)
        recordResponse(response)
        // Clears the slot so a reused thread does not keep this record.
        currentData.remove()
        data.let {
            MonitorManager.arrangeData(it)
        }
        AppMethodBeat.o(246645)
        return response
    }
}
