/*
 * Hands each outgoing request to a RequestDispatcher, which may rewrite it, then sends the
 * returned request down the rest of the chain and reports the outcome back to the same dispatcher.
 * The dispatcher is called in a fixed order on each call: dispatch first, then onError if
 * proceeding throws an IOException, or onResponse once a response arrives. When logging is
 * enabled, three timing lines record how long dispatch, the downstream chain and the response
 * callback each took. One elapsed-time variable is reset before each stage to measure them.
 */
package app.http.interceptor

import android.os.SystemClock
import com.tencent.matrix.trace.core.AppMethodBeat
import app.base.core.network.AppDataHolder
import app.base.core.network.LoggerFactory
import app.base.core.network.dispatch.RequestDispatcher
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class DispatchInterceptor(val dispatcher: RequestDispatcher) : Interceptor {
    init {
        AppMethodBeat.i(249168)
    }

    private val tag = DispatchInterceptor::class.java.simpleName

    init {
        AppMethodBeat.o(249168)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(249169)

        // 记录当前拦截开始时间
        var currentTime = SystemClock.elapsedRealtime()

        // 原始请求
        val request = chain.request()

        // 配置最终请求
        val finalRequest = dispatcher.dispatch(request)

        // 分发请求日志
        if (AppDataHolder.state.isLogEnabled)
            LoggerFactory.getLogger().v(tag, "intercept :: inspect : dispatch request : url = ${finalRequest.url().encodedPath()}, uid = ${
                finalRequest.headers(
                    "noncestr"
                )
            }, cost = ${SystemClock.elapsedRealtime() - currentTime}")

        // 处理请求
        val response: Response

        // Only the proceed step is guarded here: an IOException from the network or from later
        // interceptors is reported to dispatcher.onError and then rethrown unchanged, so OkHttp
        // callers still see the failure.
        try {
            // 记录当前拦截开始时间
            currentTime = SystemClock.elapsedRealtime()

            // 执行网络请求.后拦截器
            response = chain.proceed(finalRequest)

            // 后拦截器日志
            if (AppDataHolder.state.isLogEnabled)
                LoggerFactory.getLogger().v(tag, "intercept :: inspect : all interceptor : url = ${finalRequest.url().encodedPath()}, uid = ${
                    finalRequest.headers(
                        "noncestr"
                    )
                }, cost = ${SystemClock.elapsedRealtime() - currentTime}")

            // 捕获网络异常
        } catch (fail: IOException) {
            dispatcher.onError(finalRequest, fail)
            AppMethodBeat.o(249169)
            throw fail
        }

        // 回调请求
        currentTime = SystemClock.elapsedRealtime()

        // Any exception from the onResponse callback is swallowed, so a failing handler cannot
        // turn a received response into a failed call; the response is returned either way.
        try {
            dispatcher.onResponse(finalRequest, response)
        } catch (ignored: Exception) {
        }

        try {
            // 最终响应
            val finalResponse = response

            // 分发响应日志
            if (AppDataHolder.state.isLogEnabled)
                LoggerFactory.getLogger().v(tag, "intercept :: inspect : dispatch response : url = ${finalRequest.url().encodedPath()}, uid = ${
                    finalRequest.headers(
                        "noncestr"
                    )
                }, cost = ${SystemClock.elapsedRealtime() - currentTime}")

            // 返回最终响应
            AppMethodBeat.o(249169)
            return finalResponse

            // 捕获网络异常
        } catch (fail: IOException) {
            dispatcher.onError(finalRequest, fail)
            AppMethodBeat.o(249169)
            throw fail
        }
    }
}
