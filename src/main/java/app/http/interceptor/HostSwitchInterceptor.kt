/*
 * Routes requests to a fallback host after DNS resolution fails. The volatile currentHost, shared
 * by all requests through this instance, holds the chosen fallback; while it is non-blank,
 * intercept rewrites each request's host to it, and otherwise the request goes out unchanged. When
 * proceeding throws UnknownHostException and the device reports a connection, a stale fallback is
 * cleared and switchHost probes the configured list in order, keeping the first host that
 * resolves. The failed request is not retried: the exception is rethrown, so only later requests
 * use the new host.
 */
package app.http.interceptor

import android.os.SystemClock
import com.tencent.matrix.trace.core.AppMethodBeat
import app.base.core.network.AppDataHolder
import app.base.core.network.LoggerFactory
import app.base.core.network.util.NetworkUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * 域名切换
 * 在域名无法解析时切换到备用域名
 */
class HostSwitchInterceptor : Interceptor {

    init {
        AppMethodBeat.i(249183)
    }

    private val tag = HostSwitchInterceptor::class.java.simpleName

    init {
        AppMethodBeat.o(249183)
    }

    // 备用域名列表
    private val availableHosts: List<String>
        get() {
            AppMethodBeat.i(249184)
            val originVal = AppDataHolder.state.settings.hostConfig.hosts
            AppMethodBeat.o(249184)
            return originVal
        }

    // 检测域名可用性
    private fun isHostAvailable(host: String): Boolean {
        AppMethodBeat.i(249186)
        LoggerFactory.getLogger().d(tag, "isHostAvailable( host = $host )")
        // Only UnknownHostException marks a host unavailable; any other exception from the lookup
        // still counts as usable. The lookup blocks the calling thread while DNS is queried.
        val available = try {
            InetAddress.getByName(host)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            ex !is UnknownHostException
        }
        AppMethodBeat.o(249186)
        return available
    }

    // 连接失败尝试切换域名
    private fun switchHost(host: String) {
        AppMethodBeat.i(249187)
        // 列表中的域名不进行切换
        if (host in availableHosts) {
            LoggerFactory.getLogger().i(tag, "switchHost :: un-listed host should not be switched, skipped")
            AppMethodBeat.o(249187)
            return
        }
        LoggerFactory.getLogger().d(tag, "switchHost( currentHost = $host )")
        // 判断是否已被其他请求切换
        val switchedHost = currentHost
        // Quick unlocked check, repeated under the lock below. When several requests fail
        // together, the first to take the lock picks a host, and the rest see a non-blank
        // currentHost that differs from their failed host and return without probing again.
        if (switchedHost.orEmpty().isNotBlank() && switchedHost != host) {
            LoggerFactory.getLogger().i(tag, "switchHost :: some other request already switch host to: $switchedHost, skipped")
            AppMethodBeat.o(249187)
            return
        }
        try {
            synchronized(this) {
                // 加锁后再次判断是否已切换
                if (currentHost.orEmpty().isNotBlank() && currentHost != host) {
                    LoggerFactory.getLogger().i(tag, "switchHost ::host already switched: ${currentHost}, skipped")
                    AppMethodBeat.o(249187)
                    return
                }
                // 选取第一个可用的备用域名
                currentHost = run {
                    availableHosts.forEach { candidate ->
                        if (isHostAvailable(candidate)) return@run candidate
                    }
                    null
                }
                LoggerFactory.getLogger().f(tag, "switchHost :: switched to: $currentHost", true)
            }
        } catch (ex: Throwable) {
            AppMethodBeat.o(249187)
            throw ex
        }
        AppMethodBeat.o(249187)
    }

    // 当前使用的备用域名
    @Volatile
    private var currentHost: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(249185)
        // 记录当前拦截开始时间
        val currentTime = SystemClock.elapsedRealtime()

        // 记录原始主机
        val originalRequest = chain.request()
        val originalHost = originalRequest.url().host()
        // 判断是否已切换到备用域名
        val backupHost = currentHost
        try {
            // backupHost was read once into a local, so a switch by another thread during this
            // call does not change the host this request uses.
            val finalRequest = if (backupHost.orEmpty().isNotBlank()) {
                LoggerFactory.getLogger().w(tag, "intercept :: using backup host: $backupHost")
                // 重构发送请求
                val builder = chain.request().newBuilder()
                val url = chain.request().url().newBuilder().host(backupHost!!).build()
                builder.url(url)
                val finalRequest = builder.build()

                // 前拦截器日志
                if (AppDataHolder.state.isLogEnabled)
                    LoggerFactory.getLogger().v(
                        tag,
                        "intercept :: process : url = ${url.encodedPath()}, uid = ${finalRequest.headers("noncestr")}, cost = ${SystemClock.elapsedRealtime() - currentTime}"
                    )

                // 发送网络请求
                chain.proceed(builder.build())
            } else { // 执行网络请求
                chain.proceed(chain.request())
            }
            AppMethodBeat.o(249185)
            return finalRequest
        }
        // 域名解析失败时切换域名
        catch (ex: UnknownHostException) {
            ex.printStackTrace()
            LoggerFactory.getLogger().i(tag, "intercept :: currentHost: $originalHost is unReachable, switching", true)
            // 切换域名之前先检查网络连接
            if (NetworkUtil.isConnected(AppDataHolder.context)) {
                // 备用域名也无法解析时先清除，再重新选取
                synchronized(this) {
                    // Clears the fallback only if it is still the one this request used, keeping
                    // any newer choice made by another thread. With currentHost null, switchHost
                    // then probes afresh instead of skipping.
                    if (backupHost != null && currentHost == backupHost) currentHost = null
                }
                switchHost(originalHost)
            }
            AppMethodBeat.o(249185)
            throw ex
        }
    }
}
