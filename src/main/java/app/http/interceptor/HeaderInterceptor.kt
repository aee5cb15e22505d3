/*
 * Stamps every request with common headers, then passes it on. These are a hashed device ID, the
 * current time in seconds, a fresh 32-character random nonce, the OS and app versions, and the
 * access code, channel and API key from the device ID store. header() replaces any existing value
 * of the same name, and a missing store value is sent as an empty string rather than omitted.
 */
package app.http.interceptor

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.DeviceUtil
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.base.core.network.AppDataHolder
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.UUID

/**
 * 请求头拦截器，添加设备、版本与渠道等公共请求头
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(249165)
        // 公共请求头
        val builder = chain.request().newBuilder()

        // 设备唯一标识
        val deviceId = AppDataHolder.state.settings.deviceIdStore.deviceId
        // A null device ID sends an empty header instead of being hashed; only the hash, never the
        // raw ID, is sent here.
        builder.header("DeviceId", deviceId?.let { StringUtils.hash(it) }.orEmpty())

        // 时间戳（秒）
        builder.header("Timestamp", (System.currentTimeMillis() / 1000).toString())

        // 随机字符串
        builder.header("Noncestr", UUID.randomUUID().toString().replace("-", ""))

        // 系统版本
        builder.header("OsVersion", DeviceUtil.getOsVersion())

        // APP版本
        builder.header("VersionName", ActivityStateUtils.getVersionName(AppDataHolder.context).orEmpty())

        // 访问码
        builder.header("CODETAG", AppDataHolder.state.settings.deviceIdStore.codeTag.orEmpty())

        // 渠道号
        builder.header("channel", AppDataHolder.state.settings.deviceIdStore.channel.orEmpty())

        // API密钥
        builder.header("APIKEY", AppDataHolder.state.settings.deviceIdStore.apiKey.orEmpty())

        val request = chain.proceed(builder.build())
        AppMethodBeat.o(249165)
        return request
    }
}
