/*
 * Adds identity and signature headers to every request, then passes it on. The device ID hash,
 * user agent and app version are computed on the first call that finds them empty and cached in
 * fields for later calls. The API key, access code, channel, member ID and authorization are read
 * again from ApiService on every request. Each request also gets its own millisecond timestamp, a
 * 32-character random nonce, an environment value resolved from the URL host, and the RcSign value
 * from SignUtil.
 */
package app.http.interceptor

import android.os.SystemClock
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.DeviceUtil
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.base.core.network.AppDataHolder
import app.base.core.network.LoggerFactory
import app.base.core.network.config.DeviceIdStore
import app.base.core.network.api.ApiService
import app.base.core.network.util.EnvironmentResolver
import app.base.core.network.util.SignUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class SignInterceptor(private val apiService: ApiService) : Interceptor {

    init {
        AppMethodBeat.i(249180)
    }

    private val tag = SignInterceptor::class.java.simpleName
    /**
     * Lazy caches filled inside intercept. A null or empty value is retried on the next request,
     * so if no device ID exists yet, the header stays empty until one does.
     */
    private var deviceId: String? = null
    private var userAgent: String? = null
    private var versionName: String? = null
    /**
     * Read once at construction, unlike the cached fields above.
     */
    private var osVersion = DeviceUtil.getOsVersion()
    private var brand: String = DeviceUtil.getSafeBrand()

    init {
        AppMethodBeat.o(249180)
    }

    private val session: DeviceIdStore
        get() {
            AppMethodBeat.i(249181)
            val originVal = apiService.state.settings.deviceIdStore
            AppMethodBeat.o(249181)
            return originVal
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(249182)
        // 记录当前拦截开始时间
        val currentTime = SystemClock.elapsedRealtime()

        // 原始请求
        val request = chain.request()

        // 接口调用日志
        if (AppDataHolder.state.isLogEnabled)
            LoggerFactory.getLogger().v(tag, "intercept :: api call = ${request.url().encodedPath()}")

        // 设置请求者标识
        if (StringUtils.isNullOrEmpty(userAgent)) {
            userAgent = "Daltavia-Android-${DeviceUtil.getUserAgent(AppDataHolder.context)}"
        }
        // 获取版本名称与设备ID
        if (StringUtils.isNullOrEmpty(versionName))
            versionName = ActivityStateUtils.getVersionName(AppDataHolder.context)
        if (StringUtils.isNullOrEmpty(deviceId))
            deviceId = session.deviceId?.let { StringUtils.hash(it) }

        // 签名时间戳
        val timestamp = System.currentTimeMillis()
        // 签名随机数
        val nonceStr = UUID.randomUUID().toString().replace("-", "")
        // 生成出签名字符串
        val signStr = SignUtil.createSign()
        if (AppDataHolder.state.isLogEnabled)
            LoggerFactory.getLogger().v(tag, "intercept :: api call = ${request.url().encodedPath()} signStr = $signStr")

        // 设置签名校验参数
        val headerBuilders = request.headers().newBuilder()
        headerBuilders.add("APIKEY", session.apiKey.orEmpty())           // 服务端API密钥
        headerBuilders.add("CODETAG", session.codeTag.orEmpty())          // 访问码
        headerBuilders.add("CHANNEL", session.channel.orEmpty())         // 渠道
        headerBuilders.add("MEMBERID", session.memberId.orEmpty())        // 会员ID
        headerBuilders.add("Authorization", apiService.authorization)    // 授权令牌
        headerBuilders.add("OsVersion", osVersion)                       // 系统版本
        headerBuilders.add("brand", brand)                              // 设备品牌
        headerBuilders.add("DeviceId", deviceId.orEmpty())              // 设备ID
        headerBuilders.add("User-Agent", userAgent.orEmpty())          // 请求者标识
        headerBuilders.add("VersionName", versionName.orEmpty())          // APP版本名称
        // One captured time feeds both headers, so they always agree: 12345678 ms gives Timestamp
        // 12345 and RequestTimestampInMs 12345678.
        headerBuilders.add("Timestamp", (timestamp / 1000).toString())          // 签名时间戳
        headerBuilders.add("RequestTimestampInMs", timestamp.toString())         // 毫秒级时间戳
        headerBuilders.add("Noncestr", nonceStr)                         // 签名随机字符串
        val host = request.url().host()
        val environment = EnvironmentResolver.resolve(host)
        headerBuilders.add("environment", environment) // 环境配置
        headerBuilders.add("RcSign", signStr)                           // 签名校验参数
        // headers() on the request builder below replaces the whole header set. This is why the
        // original headers were copied into this builder first.
        val headers = headerBuilders.build()

        // 配置最终请求
        val finalRequest = request.newBuilder().headers(headers).method(request.method(), request.body()).build()

        // 前拦截器日志
        if (AppDataHolder.state.isLogEnabled)
            LoggerFactory.getLogger().v(tag, "intercept :: inspect : url = ${finalRequest.url().encodedPath()}, uid = ${
                finalRequest.headers(
                    "noncestr"
                )
            }, cost = ${SystemClock.elapsedRealtime() - currentTime}")

        // 执行网络请求.后拦截器
        val response = chain.proceed(finalRequest)
        AppMethodBeat.o(249182)
        return response
    }

}
