/*
 * Runs the blind-date tab inside MainActivity against a MockWebServer and waits for its "all"
 * sub-tab to fill. Before each test, the shared ApiFactory service map gets proxies for the listed
 * interfaces that point at the server. After each test they are removed and the server stops. The
 * server answers the room path with one room and anything else with 404, recording every path for
 * the final check.
 */
package com.daltavia.ui.home

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.obrovan.yueai.MainActivity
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Rule
import me.daltavia.start.SignedIn

/**
 * The blind-date home tab hosted in the main screen as its tabs are: four sub-tabs, the first
 * ("all") lists the rooms the server sends for its category.
 */
@RunWith(RobolectricTestRunner::class)
class CupidTabScreenTest {

    @get:Rule
    val signedIn = SignedIn()

    private val server = MockWebServer()
    /**
     * Thread-safe list: the dispatcher adds from the server's thread while the test thread reads
     * it.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Class.forName reaches a nested Service interface by its binary name, with $ before the
     * nested class; both interfaces are swapped in and out together.
     */
    private val replaced = listOf(ApiService::class.java, Class.forName("app.core.ui.home.findfriend.FindFriendPresenter\$Service"))

    /**
     * Read by reflection on each access; the cast is unchecked, so the map is taken as keyed by
     * interface class.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path ?: "")
                // The recorded path includes the query string, so startsWith still matches a room
                // request that carries category or paging parameters.
                return if (request.path?.startsWith("/v3/find_friend/rooms") == true)
                    MockResponse().setBody("""[{"category":"video_room","room_id":"r1","room_name":"one"}]""")
                else MockResponse().setResponseCode(404)
            }
        }
        // newBuilder keeps the app's Retrofit setup and changes only the base URL and callback
        // executor. Posting callbacks to the main looper holds them until idleMainLooper runs them
        // on the test thread.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetTheServer() {
        // Removing the entries keeps proxies aimed at this stopped server out of later uses of
        // ApiFactory.instance.
        replaced.forEach { services.remove(it) }
        server.shutdown()
    }

    @Test
    fun theFirstSubTabListsItsRooms() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = TabCupidFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, tab, "cupid").commitNow()
        var list: RecyclerView? = null
        // Polls up to 250 times with 20 ms sleeps, roughly five seconds. Responses come from the
        // server's thread, so each pass idles the main looper to deliver callbacks, and the loop
        // stops once the list has any item.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            // The tab holds several FindFriendTabFragment pages, so the "all" one is picked by its
            // argument.
            val page = tab.childFragmentManager.fragments.filterIsInstance<FindFriendTabFragment>()
                .firstOrNull { it.arguments?.getString("small_team_tag_id") == "all" }
            list = page?.view?.findViewById(R.id.recyclerView)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        assertEquals(4, tab.getTabCount())
        // One item, matching the one room in the mock body.
        assertEquals(1, list?.adapter?.itemCount)
        // The page is found again by identity with the list the loop ended on.
        val page = tab.childFragmentManager.fragments.filterIsInstance<FindFriendTabFragment>().first { it.view?.findViewById<RecyclerView>(R.id.recyclerView) === list }
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.empty_layout).visibility)
        // The room request must have carried category=all, the first sub-tab's id.
        assertEquals(true, paths.any { it.startsWith("/v3/find_friend/rooms") && it.contains("category=all") })
    }
}
