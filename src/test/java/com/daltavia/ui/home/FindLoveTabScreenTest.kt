/*
 * Drives two find-love screens in MainActivity against a MockWebServer that answers the video-room
 * path with three rooms and everything else with 404. Each test waits until a room list holds more
 * than one item, then checks its count and that a request asked for category=all. The second test
 * first stores two category tabs through LogFlusher.setTabList. The after method clears these with
 * null, removes the swapped service proxies and stops the server.
 */
package com.daltavia.ui.home

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.app.ui.home.manager.LogFlusher
import com.daltavia.ui.home.bean.FindTabBean
import com.obrovan.yueai.MainActivity
import me.daltavia.R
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
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Rule
import me.daltavia.start.SignedIn

/**
 * The find-love home tab hosted in the main screen as its tabs are: its one page, the
 * recommended rooms, lists the rooms the server sends, two a row; the find-love page shows the
 * category tabs last kept and the rooms of the first.
 */
@RunWith(RobolectricTestRunner::class)
class FindLoveTabScreenTest {

    @get:Rule
    val signedIn = SignedIn()

    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Two nested-interface names are reached through Class.forName, with $ before the nested
     * class.
     */
    private val replaced = listOf(ApiService::class.java, Class.forName("app.network.api.HomeMeApi"),
        Class.forName("app.core.feature.member.api.MemberApi\$Service"))

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path ?: "")
                // Only room requests get a body; the startsWith check also matches paths carrying
                // a query string.
                return if (request.path?.startsWith("/v3/video_rooms") == true)
                    MockResponse().setBody("""[{"room_id":"r1","channel_id":"c1"},{"room_id":"r2","channel_id":"c2"},{"room_id":"r3","channel_id":"c3"}]""")
                else MockResponse().setResponseCode(404)
            }
        }
        // Callbacks are posted to the main looper, so they run only when the test idles it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetTheServer() {
        replaced.forEach { services.remove(it) }
        // The stored tabs are cleared so the list set in the second test does not carry into
        // another test.
        LogFlusher.setTabList(null)
        server.shutdown()
    }

    @Test
    fun theRecommendPageListsTheRoomsTwoARow() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = TabFindLoveFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, tab, "find_love").commitNow()
        var list: RecyclerView? = null
        // Up to 250 passes of idle then a 20 ms sleep, about five seconds, for the server's answer
        // to be delivered.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            list = tab.childFragmentManager.fragments.filterIsInstance<LiveRecommendFragment>().firstOrNull()
                ?.view?.findViewById(R.id.recyclerView)
            // Waits for more than one item rather than any, so a list holding a single item does
            // not end the wait early.
            if ((list?.adapter?.itemCount ?: 0) > 1) break
            Thread.sleep(20)
        }
        // The tab shows only its one recommended page.
        assertEquals(1, tab.getTabCount())
        // three rooms make two rows, and the adapter counts one row more
        assertEquals(3, list?.adapter?.itemCount)
        // The room request for the recommended page carries category=all.
        assertTrue(paths.any { it.startsWith("/v3/video_rooms") && it.contains("category=all") })
    }

    @Test
    fun theFindLovePageShowsTheStoredTabsAndTheRoomsOfTheFirst() {
        // Two tabs are stored, the first with category all. Its rooms are expected to be
        // requested, and the category strip is expected to show exactly these two entries.
        LogFlusher.setTabList(listOf(FindTabBean().apply { name = "全部"; category = "all" },
            FindTabBean().apply { type = "exclusive"; name = "专属"; category = "exclusive" }))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = FindLoveFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, page, "find_love_page").commitNow()
        // The page is added directly rather than through a pager, so the visible hint is set by
        // hand before waiting.
        page.setUserVisibleHint(true)
        var list: RecyclerView? = null
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            list = page.view?.findViewById(R.id.recyclerView)
            if ((list?.adapter?.itemCount ?: 0) > 1) break
            Thread.sleep(20)
        }
        // Two category tabs, one for each stored FindTabBean.
        assertEquals(2, page.requireView().findViewById<RecyclerView>(R.id.rv_category_tab).adapter?.itemCount)
        // The same three rooms as the first test, and the same count of 3.
        assertEquals(3, list?.adapter?.itemCount)
        assertTrue(paths.any { it.startsWith("/v3/video_rooms") && it.contains("category=all") })
    }
}
