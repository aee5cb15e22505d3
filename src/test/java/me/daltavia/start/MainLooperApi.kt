package me.daltavia.start

import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource

/**
 * [api] served by a server on this machine that gives [answer] once, its callbacks run on the main
 * looper as Retrofit runs them on a device: a page's answer then never touches its views from
 * OkHttp's thread while the test reads them. Answers that come after the test are dropped, so that
 * none runs in a later test.
 */
class MainLooperApi<T> @JvmOverloads constructor(
    private val api: Class<T>,
    private val answer: String = "{\"msg\":\"success\"}",
) : ExternalResource() {

    private val server = MockWebServer()
    @Volatile private var open = false

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services").apply { isAccessible = true }
        .get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    public override fun before() {
        server.enqueue(MockResponse().setBody(answer))
        services[api] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { callback -> if (open) Handler(Looper.getMainLooper()).post { if (open) callback.run() } }
            .build().create(api) as Any
        open = true
    }

    public override fun after() {
        open = false
        services.remove(api)
        server.shutdown()
    }
}
