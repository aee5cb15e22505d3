/*
 * Encrypts selected request parameters before sending, but only for requests whose encoded path
 * matches an entry in encryptPaths. For those requests, each form field and URL query parameter
 * named in encryptKeys gets a companion parameter with the suffix _encrypted. That companion holds
 * the value encrypted with the MEMBER key type, and the plain parameter is kept or dropped
 * according to isKeepOriginalField. The configuration is read from AppDataHolder state on every
 * access, so a change applies to the next request without rebuilding the interceptor. Requests on
 * other paths pass through untouched.
 */
package app.http.interceptor

import android.os.SystemClock
import com.tencent.matrix.trace.core.AppMethodBeat
import app.shared.common.utils.crypto.CryptoUtils
import app.base.core.network.AppDataHolder
import app.base.core.network.LoggerFactory
import app.base.core.network.config.EncryptConfig
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EncryptInterceptor : Interceptor {

    init {
        AppMethodBeat.i(249170)
    }

    private val tag = EncryptInterceptor::class.java.simpleName

    init {
        AppMethodBeat.o(249170)
    }

    /**
     * Getter with no backing field: every read fetches the current settings object, so within one
     * request encryptKeys and isKeepOriginalField are looked up again each time they are used.
     */
    private val encryptConfig: EncryptConfig
        get() {
            AppMethodBeat.i(249175)
            val originVal = AppDataHolder.state.settings.encryptConfig
            AppMethodBeat.o(249175)
            return originVal
        }

    private fun encryptValue(value: String?): String {
        AppMethodBeat.i(249171)
        // A null result from encrypt becomes an empty string, so the _encrypted parameter is still
        // added, just with an empty value.
        val originVal = CryptoUtils.encrypt(value, CryptoUtils.CryptoKeyType.MEMBER).orEmpty()
        AppMethodBeat.o(249171)
        return originVal
    }

    /**
     * 获取FormBody的所有字段
     */
    private fun FormBody.getFormFields(): List<Pair<String, String>> {
        AppMethodBeat.i(249178)
        // Pairs come out in form order, and a null value is replaced by an empty string, so the
        // caller always adds a non-null value.
        val originVal = (0 until size()).map { index ->
            name(index) to (value(index) ?: "")
        }
        AppMethodBeat.o(249178)
        return originVal
    }

    /**
     * 设置FormBody字段
     */
    private fun FormBody.Builder.setFormField(name: String, value: String) {
        AppMethodBeat.i(249179)
        this.add(name, value)
        AppMethodBeat.o(249179)
    }

    /**
     * 获取指定字段的值
     */
    private fun FormBody.getFormValue(name: String): String? {
        AppMethodBeat.i(249174)
        // Returns the first match only.
        for (index in 0 until size()) {
            if (name(index) == name) {
                val originVal = value(index)
                AppMethodBeat.o(249174)
                return originVal
            }
        }
        AppMethodBeat.o(249174)
        return null
    }

    private fun encryptRequest(originReq: Request): Request {
        AppMethodBeat.i(249173)
        // 拦截FormBody加密
        val finalBody = originReq.body().let { body ->
            if (body is FormBody) {
                // The form is rebuilt from scratch in its original order. For a key to encrypt
                // with keep enabled, the encrypted field comes before the plain one, e.g.
                // password=abc becomes password_encrypted=<enc>, password=abc.
                with(FormBody.Builder()) {
                    for (field in body.getFormFields()) {
                        val name = field.first
                        val value = field.second
                        if (name in encryptConfig.encryptKeys) {
                            // 加密原文
                            val encVal = encryptValue(value)
                            // 添加加密后的字段
                            val encName = name + "_encrypted"
                            setFormField(encName, encVal)
                            LoggerFactory.getLogger().v(tag, "intercept :: body : add $encName = $encVal")
                            // 判断是否保留原始字段
                            if (encryptConfig.isKeepOriginalField) {
                                LoggerFactory.getLogger().v(tag, "intercept :: body : add(enc) $name = $value")
                                add(name, value)
                            } else {
                                LoggerFactory.getLogger().v(tag, "intercept :: body : remove plain text field $encName = $encVal")
                            }
                        } else {
                            LoggerFactory.getLogger().v(tag, "intercept :: body : add $name = $value")
                            add(name, value)
                        }
                    }
                    build()
                }
            } else {
                // A null or non-form body is forwarded as is; the URL query below is still
                // encrypted.
                LoggerFactory.getLogger().d(tag, "intercept :: skipped none form body")
                body
            }
        }

        // 拦截URL Query加密
        val originUrl = originReq.url()
        var finalUrl = originUrl
        with(finalUrl.newBuilder()) {
            // Loops over the configured keys rather than the URL's parameters, and reads values
            // from the original URL. Removing a plain parameter from the builder therefore does
            // not stop its other values being encrypted: ?id=1&id=2 yields an id_encrypted entry
            // for each value.
            encryptConfig.encryptKeys.forEach { name ->
                // 获取Query字段
                finalUrl.queryParameterValues(name).filterNotNull().forEach { originVal ->
                    // 添加加密后的字段
                    val encVal = encryptValue(originVal)
                    val encName = name + "_encrypted"
                    LoggerFactory.getLogger().v(tag, "intercept :: query : add $encName = $encVal")
                    addQueryParameter(encName, encVal)
                    // 判断是否保留原始字段
                    if (encryptConfig.isKeepOriginalField) {
                        // 无需处理，默认保留原始字段
                    }
                    // 移除原始字段
                    else {
                        removeAllQueryParameters(name)
                        LoggerFactory.getLogger().v(tag, "intercept :: query : remove plain text field $encName = $encVal")
                    }
                }
            }
            // 构建加密后的URL
            finalUrl = build()
        }

        // 创建最终请求
        val request = with(originReq.newBuilder()) {
            // 保留其他的请求参数
            if (finalBody != null) method(originReq.method(), finalBody)
            // 重写URL
            url(finalUrl)
            build()
        }

        AppMethodBeat.o(249173)
        return request
    }

    /**
     * Path matching compares the exact encoded path with the configured entries, so a path that
     * differs only by a trailing slash or by its encoding is not encrypted.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(249176)
        // 原始请求
        val request = chain.request()

        // 记录当前拦截开始时间
        val currentTime = SystemClock.elapsedRealtime()

        // 处理请求
        val response = if (request.url().encodedPath() in encryptConfig.encryptPaths) {
            // 执行加密处理
            val encReq = encryptRequest(request)
            // 加密耗时日志
            if (AppDataHolder.state.isLogEnabled)
                LoggerFactory.getLogger().v(tag, "intercept :: inspect : url = ${request.url().encodedPath()}, uid = ${
                    request.headers(
                        "noncestr"
                    )
                }, cost = ${SystemClock.elapsedRealtime() - currentTime}")
            // 处理下一个拦截器
            chain.proceed(encReq)
        } else {
            // 未加密的原始请求
            chain.proceed(request)
        }
        AppMethodBeat.o(249176)
        return response
    }
}
