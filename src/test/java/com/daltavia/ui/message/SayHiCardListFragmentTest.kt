/*
 * Checks the said-hi card screen against a local MockWebServer that answers only the cards' first
 * page and gives 404 to every other path. Each test swaps the app's ApiService for one aimed at
 * that server by writing into ApiFactory's private services map, and the After method takes it out
 * again. The tests then add the fragment to a Robolectric-built SayHiCardListActivity. Retrofit
 * callbacks are posted to the main looper, so each test idles that looper in a bounded loop until
 * the cards arrive. The first test checks the card count and the title. The second taps a card,
 * declines the dialog that opens, and checks that no later dialog replaces it.
 */
package com.daltavia.ui.message

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.daltavia.ui.base.view.LikeMatchingDialog
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The said-hi cards: the list's first page fills the cards and its count the screen's title. */
@RunWith(RobolectricTestRunner::class)
class SayHiCardListFragmentTest {

    /**
     * One server per test instance; JUnit makes a new instance for each test, so each test starts
     * its own server.
     */
    private val server = MockWebServer()

    /**
     * The map is read by reflection on every access, from the private field of the shared
     * ApiFactory.instance, so writes to it go into the map the app itself holds.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * Takes the override out again so a later test gets the default ApiService, then shuts down
     * this test's server.
     */
    @After
    fun defaultApi() {
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    @Test
    fun theFirstPageFillsTheCardsAndTheTitle() {
        // total_count is 2 and two members are listed, so both the card count and the count in the
        // title should come out as 2.
        val page = """{"total_count":2,"member_list":[{"conversation_id":"c1","member":{"id":"m1","nickname":"甲"}},{"conversation_id":"c2","member":{"id":"m2","nickname":"乙"}}]}"""
        // The screen's own list asks the server too: only the cards' page is answered.
        server.dispatcher = object : Dispatcher() {
            // Only the exact path with page=1 gets the body. Any other request, such as a second
            // page or the activity's own list, gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v3/say_hi/members?page=1") MockResponse().setBody(page) else MockResponse().setResponseCode(404)
        }
        server.start()
        // The callback executor posts Retrofit callbacks onto the main looper, where
        // shadowOf(...).idle() can run them on the test thread.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        val activity = Robolectric.buildActivity(SayHiCardListActivity::class.java).setup().get()
        val fragment = SayHiCardListFragment().apply { setShowType(0) }
        // commitNow attaches the fragment before it returns, so requireView below already has a
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val cards = fragment.requireView().findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)
        // The response comes back on an OkHttp thread, so the main looper is idled repeatedly
        // until two items show or five seconds of wall time pass.
        val deadline = System.currentTimeMillis() + 5000
        while (cards.adapter?.itemCount != 2 && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, cards.adapter?.itemCount)
        assertEquals("打招呼(2)", activity.title.toString())
    }

    @Test
    fun declinedLikeMatchingDialogDoesNotGoOnToTheVipOffer() {
        val page = """{"total_count":1,"member_list":[{"conversation_id":"c1","member":{"id":"m1","nickname":"甲"}}]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v3/say_hi/members?page=1") MockResponse().setBody(page) else MockResponse().setResponseCode(404)
        }
        server.start()
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        val activity = Robolectric.buildActivity(SayHiCardListActivity::class.java).setup().get()
        val fragment = SayHiCardListFragment().apply { setShowType(0) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val cards = fragment.requireView().findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 5000
        while (cards.adapter?.itemCount != 1 && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        // A laid-out size is needed before findViewHolderForAdapterPosition(0) can return a holder
        // for the one card.
        cards.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 480, 800)

        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the latest dialog is not a LikeMatchingDialog.
        val dialog = ShadowDialog.getLatestDialog() as LikeMatchingDialog
        dialog.findViewById<View>(me.daltavia.R.id.like_matching_negative_bt).performClick()
        // Moves the looper clock on by one second, so work the decline delayed within that second
        // has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(dialog.isShowing)
        // The latest dialog is still the declined one, which shows that nothing opened after it.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
