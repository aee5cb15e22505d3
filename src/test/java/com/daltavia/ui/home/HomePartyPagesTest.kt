/*
 * Checks three party pages, each added directly to MainActivity's content area with commitNow. A
 * MockWebServer answers the small-team tag list with one tag of id 7 and that tag's room path with
 * two rooms, and sends 404 for anything else. Afterwards the swapped ApiFactory proxies are
 * removed and the stored category tabs are cleared through LogFlusher.setTabList(null). The live
 * group test polls for rooms; the party and moment tests idle the main looper once before
 * checking.
 */
package com.daltavia.ui.home

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.app.ui.home.manager.LogFlusher
import com.daltavia.ui.home.bean.FindTabBean
import com.daltavia.ui.home.adapter.FindCategoryTabAdapter
import com.daltavia.business.moment.ui.fragment.LikedMomentFragment
import com.daltavia.business.moment.ui.fragment.RecommendMomentFragment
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
import org.junit.Rule
import me.daltavia.start.SignedIn

/**
 * The party pages hosted in the main screen as its tabs are: the live group page lists the rooms
 * of its first tag; the party tab leaves out the small-team tab while the module is off; the
 * moment page shows the recommended moments first, the friends' on its second tab.
 */
@RunWith(RobolectricTestRunner::class)
class HomePartyPagesTest {

    @get:Rule
    val signedIn = SignedIn()

    private val server = MockWebServer()
    /**
     * Nested-interface names are reached through Class.forName, with $ before the nested class.
     */
    private val replaced = listOf(ApiService::class.java, Class.forName("app.network.api.HomeMeApi"),
        Class.forName("app.core.ui.home.findfriend.FindFriendPresenter\$Service"))

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Exact match on the tag path. The rooms path under it also starts with this text,
                // so it must fall through to the next branch.
                request.path == "/v3/small_teams/tags" ->
                    MockResponse().setBody("""[{"id":"7","name":"交友","isCheck":false,"sort":1,"n_type":1}]""")
                // The id 7 from the tag body is the one in this path, so rooms are served only for
                // the first tag.
                request.path?.startsWith("/v3/small_teams/tags/7/rooms") == true ->
                    MockResponse().setBody("""[{"room_id":"g1","room_type":2,"tag_name":"交友"},{"room_id":"g2","room_type":3}]""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetTheServer() {
        replaced.forEach { services.remove(it) }
        LogFlusher.setTabList(null)
        server.shutdown()
    }

    @Test
    fun theLiveGroupPageListsTheRoomsOfItsFirstTag() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = LiveGroupRootFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, root, "live_group").commitNow()
        var list: RecyclerView? = null
        // Up to 250 passes of idle then 20 ms sleep, about five seconds, for the tag answer and
        // then the room answer to arrive.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            list = root.childFragmentManager.fragments.filterIsInstance<LiveGroupListFragment>().firstOrNull()
                ?.view?.findViewById(R.id.recyclerView)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        // One tag from the server gives one category tab.
        assertEquals(1, root.requireView().findViewById<RecyclerView>(R.id.rv_category_tab).adapter?.itemCount)
        // Two rooms in the body, two items in the list.
        assertEquals(2, list?.adapter?.itemCount)
    }

    @Test
    fun thePartyTabLeavesOutTheSmallTeamWhileItIsOff() {
        // Two stored tabs, the second of type smallteam; with that module off, only the first is
        // expected to show.
        LogFlusher.setTabList(listOf(
            FindTabBean().apply { type = "recommend"; name = "全部"; category = "all" },
            FindTabBean().apply { type = "smallteam"; name = "小队"; category = "small_team" }))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val party = PartyFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, party, "party").commitNow()
        ShadowLooper.idleMainLooper()
        // One visible category tab out of the two stored.
        assertEquals(1, party.requireView().findViewById<RecyclerView>(R.id.rv_category_tab).adapter?.itemCount)
        // Only the "all" page is created among the FindFriendTabFragment children, identified by
        // its small_team_tag_id argument.
        assertEquals(listOf("all"), party.childFragmentManager.fragments.filterIsInstance<FindFriendTabFragment>()
            .map { it.arguments?.getString("small_team_tag_id") })
    }

    @Test
    fun theMomentPageShowsTheRecommendedMomentsFirstAndTheFriendsOnTheSecondTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val moments = MomentParentFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, moments, "moments").commitNow()
        ShadowLooper.idleMainLooper()
        // Before any tab is chosen, the container holds the recommended moments.
        assertTrue(moments.childFragmentManager.findFragmentById(R.id.fl_container) is RecommendMomentFragment)
        // The tab strip's adapter is cast to FindCategoryTabAdapter so its click listener can be
        // called directly instead of clicking a view.
        val tabs = moments.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as FindCategoryTabAdapter
        // Position 1 is the second tab; null is passed for the view.
        tabs.itemClickListener?.onItemClick(1, null)
        ShadowLooper.idleMainLooper()
        assertTrue(moments.childFragmentManager.findFragmentById(R.id.fl_container) is LikedMomentFragment)
        // The title reported after the switch is the second tab's.
        assertEquals("好友动态", moments.getCurrentSensorTitle())
    }
}
