/*
 * Opens the noble VIP page through its route under Robolectric. A mock server answers the member's
 * tiers, the tier products and the use call. The test checks the gold tier's text and that
 * pressing play sends the use request for gold. Setup swaps three Retrofit services built against
 * the server into ApiFactory's private services map; teardown removes them and stops the server.
 */
package com.daltavia.ui.me

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.core.module.router.ArouterHelper
import app.network.api.ApiService
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/** The noble VIP page, opened through its route: a held gold tier is offered and taken into use. */
@RunWith(RobolectricTestRunner::class)
class NobleVipScreenTest {

    private val server = MockWebServer()
    /**
     * Holds each request as "path body". dispatch runs on the server's threads while the test
     * reads here, hence a concurrent list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Two interfaces are loaded by name with Class.forName, so a missing class fails construction
     * of the test.
     */
    private val replaced = listOf(ApiService::class.java, Class.forName("app.network.api.HomeMeApi"),
        Class.forName("app.core.feature.member.noble.NobleVipActivityPresenter\$Service"))

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reading the body consumes it. GET requests have an empty body, so their entry
                // ends with a space.
                requests.add("${request.path} ${request.body.readUtf8()}")
                return when (request.path) {
                    "/v3/members/gravity" -> MockResponse().setBody("""{"nobles":{"gold":true}}""")
                    "/v3/noble_vip/products" -> MockResponse().setBody("""{"noble":[{"name":"黄金","name_en":"gold"}]}""")
                    "/v3/noble_vip/use" -> MockResponse().setBody("{}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetTheServer() {
        replaced.forEach { services.remove(it) }
        server.shutdown()
    }

    /**
     * Up to 250 rounds of idling, each followed by a 20 ms sleep, about 5 seconds. On timeout it
     * returns quietly and leaves the failure to the assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aHeldGoldTierIsOfferedAndTakenIntoUse() {
        val app = RuntimeEnvironment.getApplication()
        ArouterHelper.navigate("/me/noble_vip")
        // The route's intent is taken from the application's started activities and builds the
        // page.
        val controller = Robolectric.buildActivity(NobleVipActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get()
        val play = page.findViewById<View>(R.id.rl_play)
        // The tier's row is in the layout from the start; the member's tiers give it its text.
        idleUntil { page.findViewById<TextView>(R.id.tv_play_content).text.isNotEmpty() }
        // The text starts with the gold product's name from the products response.
        assertEquals("黄金老铁权益", page.findViewById<TextView>(R.id.tv_play_content).text.toString())
        assertEquals(View.VISIBLE, play.visibility)
        page.findViewById<View>(R.id.iv_play).performClick()
        idleUntil { requests.any { it.startsWith("/v3/noble_vip/use") } }
        // The use call carries the held tier's name_en as its form field type.
        assertEquals("/v3/noble_vip/use type=gold", requests.first { it.startsWith("/v3/noble_vip/use") })
        // the page leaves the event bus when destroyed
        controller.destroy()
    }
}
