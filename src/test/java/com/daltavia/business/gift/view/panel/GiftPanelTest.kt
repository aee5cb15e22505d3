/*
 * Opens the chat gift panel inside MainActivity for member m1 and scene c1, with the gift and
 * banner services pointed at a MockWebServer. Before each test, the panel's service interfaces are
 * swapped in ApiFactory's private services map for Retrofit instances bound to the server, and
 * their callbacks are posted to the main looper. The tests then pump that looper with waitFor
 * until the panel shows the results. After each test the map entries and the hint preference are
 * reset. This cleanup matters because ApiFactory.instance and the prefs outlive a single test.
 */
package com.daltavia.business.gift.view.panel

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.modules.gift.base.view.panel.repo.GiftBannerRepository
import app.network.api.ApiService
import com.daltavia.business.gift.view.panel.panel.GiftChatPanel
import com.daltavia.business.gift.view.panel.subpanel.GiftSubPClassicView
import com.daltavia.business.gift.view.panel.view.GiftHintDialog
import com.obrovan.yueai.MainActivity
import lib.shared.gift.module.view.panel.repository.GiftRepository
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import lib.core.effect.svga.AssetPaths
import org.junit.Rule
import me.daltavia.start.SignedIn

/**
 * The chat's gift panel opened for a member: it lists the gifts the server gives with the user's
 * roses, and tapping one sends it to that member (the user chose not to be asked about roses).
 */
@RunWith(RobolectricTestRunner::class)
class GiftPanelTest {

    /**
     * The SignedIn rule wraps every test, so the panel runs as a signed-in user.
     */
    @get:Rule
    val signedIn = SignedIn()

    private val server = MockWebServer()
    /**
     * The dispatcher adds to this list on the server's thread while the test reads it on the main
     * thread, so the list has to be thread-safe.
     */
    private val sent = CopyOnWriteArrayList<String>()
    /**
     * These three service interfaces are swapped for mock-server ones in setup and removed again
     * in teardown.
     */
    private val replaced = listOf(ApiService::class.java, GiftRepository.Api::class.java, GiftBannerRepository.Api::class.java)

    /**
     * Reflection gives direct access to the factory's map of service instances by interface. The
     * test puts its own services in this map so the panel's calls reach the mock server.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                return when {
                    // The gift list answers with 100 roses and a single gift, id 5, priced at 1
                    // rose. Later asserts rely on these numbers.
                    path.startsWith("/v3/gifts?") ->
                        MockResponse().setBody("""{"rose_count":100,"gift":[{"id":5,"name":"Rose","price":1}]}""")
                    path.startsWith("/v3/gifts/5/consume") -> {
                        // The send request's form body is recorded, so the test can check which
                        // target, scene and amount the panel sent.
                        sent.add(request.body.readUtf8())
                        MockResponse().setBody("""{"id":"r1","count":1}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
        // Marking the hint as already handled lets a tap send at once, without the rose prompt.
        AppContextProvider.getPrefs().putBoolean(GiftHintDialog.HINT_KEY, true)
    }

    @After
    fun forgetTheServer() {
        AppContextProvider.getPrefs().putBoolean(GiftHintDialog.HINT_KEY, false)
        replaced.forEach { services.remove(it) }
        server.shutdown()
    }

    /**
     * Runs up to 250 rounds of 20 ms, about 5 seconds. On timeout it returns quietly, so the
     * assertion that follows is what reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun thePanelListsItsGiftsAndSendsTheOneTapped() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val panel = GiftChatPanel()
        // m1 and c1 come back in the send body as target_id and scene_id.
        panel.getFragment("m1", "c1")
        // commitNow builds the panel's view at once, so requireView works on the next line.
        main.supportFragmentManager.beginTransaction().add(me.daltavia.R.id.main_content, panel).commitNow()
        val classic = panel.requireView().findViewById<GiftSubPClassicView>(R.id.gift_sub_panel_classic)
        waitFor { classic.getData().isNotEmpty() }
        assertEquals("Rose", classic.getData().single().name)
        assertEquals("100", panel.requireView().findViewById<TextView>(R.id.gift_item_gift_amount).text.toString())

        val list = classic.findViewById<RecyclerView>(R.id.gift_recycler_pager)
        // A RecyclerView creates view holders only after measure and layout, so the first cell
        // must be laid out before it can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.gift_item_layout).performClick()
        // One Rose costs 1 rose, so a send that succeeds takes the balance from 100 to 99.
        waitFor { panel.roseCounts == 99 }

        val body = sent.single()
        assertTrue(body, body.contains("target_id=m1") && body.contains("conversation_type=conversation") && body.contains("scene_id=c1") && body.contains("amount=1"))
        assertEquals("99", panel.requireView().findViewById<TextView>(R.id.gift_item_gift_amount).text.toString())
    }

    @Test
    fun anAvatarGiftWhoseEffectIsOnDiskPlaysItInItsCell() {
        // This dispatcher answers every request with a single gift of type 2, id 7, whose
        // svga_name is crown.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
                .setBody("""{"rose_count":100,"gift":[{"id":7,"name":"Crown","price":1,"gift_type":2,"svga_name":"crown"}]}""")
        }
        // The file is placed under resDir at gift/<id>/<svga_name>.svga, where the test expects
        // the cell to find the effect already on disk.
        File(AssetPaths.resDir(), "gift/7/crown.svga").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val panel = GiftChatPanel()
        panel.getFragment("m1", "c1")
        main.supportFragmentManager.beginTransaction().add(me.daltavia.R.id.main_content, panel).commitNow()
        val classic = panel.requireView().findViewById<GiftSubPClassicView>(R.id.gift_sub_panel_classic)
        waitFor { classic.getData().isNotEmpty() }

        val list = classic.findViewById<RecyclerView>(R.id.gift_recycler_pager)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        val cell = list.findViewHolderForAdapterPosition(0)!!.itemView
        // With the effect found, the cell shows the effect view and hides the still image.
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.gift_effect_view).visibility)
        assertEquals(View.GONE, cell.findViewById<View>(R.id.gift_img).visibility)
    }
}
