/*
 * Hosts HomeCardFragment in StandardContainerActivity, the way the app hosts fragments by intent.
 * HomeApi is swapped for a Retrofit service pointed at a MockWebServer. The dispatcher returns the
 * current `recommended` JSON for recommend calls and {} for anything else. Retrofit callbacks are
 * posted to the main looper so that waitUntil can drain them. Setup marks the card guide as shown,
 * and teardown restores the old flag and removes the service override, leaving the shared store
 * and ApiFactory as they were for the next test.
 */
package com.daltavia.home_api

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.core.home.api.HomeApi
import com.daltavia.core.uikit.container.activity.StandardContainerActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The home cards, hosted as the app hosts fragments: a page of recommended members becomes the card stack. */
@RunWith(RobolectricTestRunner::class)
class HomeCardFragmentTest {

    private val server = MockWebServer()
    /**
     * The body for the recommend endpoint; a test sets it before the request it should answer, and
     * the default [] gives an empty page.
     */
    private var recommended = "[]"
    /**
     * Holds the guide flag read before setup, so restore puts back whatever the store had.
     */
    private var guideShown = false

    /**
     * Reads ApiFactory's private services map by reflection, so a test service can be put in
     * before each test and removed after it.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        guideShown = AppContextProvider.getStore().getBoolean("showed_card_guide", false)
        AppContextProvider.getStore().putBoolean("showed_card_guide", true)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(if (request.path!!.startsWith("/v3/members/recommend")) recommended else "{}")
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[HomeApi::class.java] = retrofit.create(HomeApi::class.java)
    }

    @After
    fun restore() {
        services.remove(HomeApi::class.java)
        server.shutdown()
        AppContextProvider.getStore().putBoolean("showed_card_guide", guideShown)
    }

    private fun open(): StandardContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StandardContainerActivity::class.java)
            .putExtra("container_fragment_class", HomeCardFragment::class.java.name)
            .putExtra("container_fragment_arguments", Bundle())
        return Robolectric.buildActivity(StandardContainerActivity::class.java, intent).setup().get()
    }

    private fun waitUntil(done: () -> Boolean) {
        // Gives up after five seconds instead of failing; the assertions that follow report the
        // failure.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Collects the text of every TextView in the subtree, depth first, so a card's nickname is
     * found however deeply it is nested.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPageOfRecommendedMembersBecomesTheCardStack() {
        recommended = """[{"id":"m1","nickname":"Ann","age":25},{"id":"m2","nickname":"Bea","age":27}]"""
        val screen = open()
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull(request)
        // The first load asks for page 1 of category home.
        assertTrue(request!!.path!!.contains("page=1") && request.path!!.contains("category=home"))

        val cards = screen.findViewById<View>(R.id.card_swipe_cl)
        waitUntil { cards.visibility == View.VISIBLE && "Ann" in texts(cards) }
        assertEquals(View.VISIBLE, cards.visibility)
        assertTrue(texts(cards).containsAll(listOf("Ann", "Bea")))
    }

    @Test
    fun anEmptyPageShowsThePlaceholderWhoseRetryAsksForPageOneAgain() {
        val screen = open()
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS))
        val placeholder = screen.findViewById<View>(R.id.card_empty_data_fl)
        waitUntil { placeholder.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, placeholder.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.card_swipe_cl).visibility)

        recommended = """[{"id":"m3","nickname":"Cy"}]"""
        // The placeholder's button reloads, and the request it causes must again ask for page 1.
        screen.findViewById<View>(com.daltavia.core.uikit.R.id.uikit_placeholder_btn).performClick()
        val retry = server.takeRequest(5, TimeUnit.SECONDS)
        assertTrue(retry!!.path!!.contains("page=1"))
    }
}
