/*
 * Robolectric tests of the pay-methods activity against a MockWebServer: each test opens the page
 * with a rose product, taps pay, and checks what the server received and what the page did with
 * the answer. serve puts an ApiService aimed at the mock server into the ApiFactory's private
 * services map, and defaultApi removes it and stops the server, so the swap is in place before the
 * page is built and gone after each test. Responses are delivered through a callback executor that
 * posts to the main looper and counts each delivery in answered.
 */
package com.daltavia.ui.pay

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.obrovan.yueai.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The rose purchase on the pay-methods page, as the rose shop hands the product on: the order is
 * asked for, no pay app takes the payment (none is installed here), and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PayFlowTest {

    private val server = MockWebServer()
    /**
     * Counts callbacks that have finished on the main looper. It is compared with
     * server.requestCount to know that every answered request has reached the page.
     */
    private val answered = AtomicInteger()
    /**
     * Holds the /v3/orders reply. It is a var so a test can replace it before the page is opened,
     * as the refusal test does with a 403.
     */
    private var order = MockResponse().setBody("""{"out_trade_no":"T1","alipay_app":{"appid":"a1"}}""")

    /**
     * Reads the ApiFactory singleton's private services field by reflection. The cast treats it as
     * a map keyed by service class, so putting ApiService here changes which instance the app
     * gets.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // Only the orders path gets the order body. Every other request gets an empty JSON
            // object, so any side request the page makes still gets an answer.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/v3/orders" -> order
                else -> MockResponse().setBody("{}")
            }
        }
        // Derived from the app's own Retrofit, so its client and converters carry over; only the
        // base URL and the callback executor change. Incrementing after it.run() means answered
        // counts only callbacks that have completed.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post { it.run(); answered.incrementAndGet() } }
            .build().create(ApiService::class.java)
    }

    @After
    fun defaultApi() {
        // Drops the mock-backed service, so nothing later reaches a server that is about to be
        // shut down.
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    /**
     * Idles the main looper every 20 ms until done holds or 5000 ms pass. On timeout it returns
     * silently, leaving the assertions that follow to report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Takes recorded requests in arrival order and discards those whose path does not start with
     * path. Each wait lasts up to 5 seconds, and the !! throws if nothing arrives, which ends the
     * loop instead of spinning forever.
     */
    private fun request(path: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            if (request.path!!.startsWith(path)) return request
        }
    }

    private fun openPayMethods(): PayMethodsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayMethodsActivity::class.java)
            .putExtra("product", """{"id":"r60","sku_type":3,"name":"60玫瑰","price":"6"}""")
            .putExtra("pay_methods", arrayOf("alipay", "weixin"))
            .putExtra("page_from", "rose")
        return Robolectric.buildActivity(PayMethodsActivity::class.java, intent).setup().get()
    }

    @Test
    fun aPurchaseWithoutAPayAppStaysUnpaid() {
        val page = openPayMethods()
        // WeChat is not installed here: only Alipay is offered.
        assertEquals(1, page.findViewById<ViewGroup>(R.id.pay_methods).childCount)
        page.findViewById<View>(R.id.pay).performClick()

        // The order is sent as a form, so its fields are checked as name=value substrings of the
        // decoded body.
        val form = request("/v3/orders").body.readUtf8()
        assertTrue(form.contains("product_id=r60"))
        assertTrue(form.contains("pay_method=alipay_app"))
        // Every answer so far has reached the page (the order's among them).
        idleUntil { answered.get() >= server.requestCount }
        // One more idle after the wait runs anything the last callback posted.
        ShadowLooper.idleMainLooper()

        // Drains every activity the page started; generateSequence stops at the first null.
        // Neither result page may appear in that list.
        val started = generateSequence { shadowOf(page).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.contains(PayResultActivity::class.java.name))
        assertFalse(started.contains(PayVipSuccessTipActivity::class.java.name))
        assertFalse(page.isFinishing)
    }

    @Test
    fun aRefusedOrderShowsTheServersReason() {
        // Swapped before the page opens, so the dispatcher hands the 403 and its error body to the
        // order request.
        order = MockResponse().setResponseCode(403).setBody("""{"error":"该商品已下架"}""")
        openPayMethods().findViewById<View>(R.id.pay).performClick()
        request("/v3/orders")
        // The error field of the refused order's body is expected verbatim as the latest toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "该商品已下架" }
        assertEquals("该商品已下架", ShadowToast.getTextOfLatestToast())
    }
}
