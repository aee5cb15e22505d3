/*
 * Tests the friends' moments page and the topic list page. It checks how they are reached from a
 * feed row, what fragments and views they host, how the topic list shows a failed request, and
 * that rotation does not duplicate their fragment. The friend-status row is built and bound by
 * hand from the list fragment's item type, and its click is captured as a started Intent and
 * replayed into the page. For the failure case, a Retrofit service aimed at a MockWebServer queued
 * with a 500 is put into ApiFactory's private service map, and `defaultApi` removes it after each
 * test.
 */
package com.daltavia.business.moment.ui

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentFriendActivity
import com.daltavia.business.moment.ui.activity.MomentTopicsActivity
import com.daltavia.business.moment.ui.fragment.LikedMomentFragment
import com.daltavia.business.moment.ui.fragment.MomentListFragment
import com.daltavia.business.moment.ui.fragment.MomentTopicsFragment
import com.daltavia.feature.moment.common.bean.MomentFriendStatus
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.modules.moment.business.api.FriendCardRequest
import java.util.concurrent.TimeUnit

/** The friends' moments page and the topic list page, as the moment feed's rows open them. */
@RunWith(RobolectricTestRunner::class)
class MomentFriendAndTopicScreensTest {

    private val server = MockWebServer()

    /**
     * Reflective access to the factory's private service map. An entry here replaces the service
     * the pages use until it is removed.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * Runs after every test, also where nothing was injected: removing a missing key does nothing.
     */
    @After
    fun defaultApi() {
        services.remove(FriendCardRequest::class.java)
        server.shutdown()
    }

    @Test
    fun theFriendStatusRowOpensTheFriendsMomentsPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = MomentListFragment.newInstance() as MomentListFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        @Suppress("UNCHECKED_CAST")
        val row = list.getItemType(host, MomentFriendStatus().apply { latest_id = 5L }, 0)
            as AdapterItemType<Any, RecyclerView.ViewHolder>
        // Inflating with a FrameLayout parent but no attach gives the row layout params without
        // adding it to any view tree.
        val view = LayoutInflater.from(host).inflate(row.itemLayoutRes, FrameLayout(host), false)
        row.bindViewHolder(object : RecyclerView.ViewHolder(view) {}, 0)
        view.performClick()
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(MomentFriendActivity::class.java.name, started.component?.className)

        val page = Robolectric.buildActivity(MomentFriendActivity::class.java, started).setup().get()
        // The page adds its fragment under the tag "momentFriend", which this lookup depends on.
        val friends = page.supportFragmentManager.findFragmentByTag("momentFriend")
        assertTrue(friends is LikedMomentFragment)
        assertNotNull(friends!!.requireView().findViewById(R.id.recyclerView))
    }

    @Test
    fun theTopicListPageOpensWithItsTitleAndList() {
        val page = Robolectric.buildActivity(MomentTopicsActivity::class.java).setup().get()
        val topics = page.supportFragmentManager.fragments.single()
        assertTrue(topics is MomentTopicsFragment)
        val title = topics.requireView().findViewById<TextView>(R.id.tv_moment_topic_title)
        // The title comes from the string resource, so the test compares against the same resource
        // rather than a literal.
        assertEquals(page.getString(R.string.moment_topics_page_title), title.text.toString())
        assertNotNull(topics.requireView().findViewById<RecyclerView>(R.id.rv_moment_topics_list).adapter)
    }

    @Test
    fun theTopicListPageShowsTheFailedPlaceholderWhenItsRequestFails() {
        // The server is started explicitly before url() is read, and its one queued response fails
        // the topic request with HTTP 500.
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        // This service has no callback executor of its own. The fixed idle loop below gives its
        // callback time to reach the main thread.
        services[FriendCardRequest::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .build().create(FriendCardRequest::class.java)
        val page = Robolectric.buildActivity(MomentTopicsActivity::class.java).setup().get()
        // Waits until the page has actually sent its request, so the idling below covers the
        // response, not the send.
        server.takeRequest(5, TimeUnit.SECONDS)!!
        val topics = page.supportFragmentManager.fragments.single() as MomentTopicsFragment
        // Forty rounds of 50 ms sleep plus a main-looper idle, about two seconds in all,
        // unconditionally.
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        // On failure the fragment's empty-data view shows the network error placeholder string.
        val title = topics.emptyDataView.findViewById<TextView>(R.id.moment_placeholder_title)
        assertEquals(page.getString(R.string.uikit_placeholder_network_error), title.text.toString())
    }

    @Test
    fun theFriendsMomentsPageKeepsItsOneListWhenTurned() {
        // recreate() simulates a configuration change. A page that added its fragment again on
        // every create would then hold two.
        val page = Robolectric.buildActivity(MomentFriendActivity::class.java).setup().recreate().get()
        assertTrue(page.supportFragmentManager.fragments.single() is LikedMomentFragment)
    }

    @Test
    fun theTopicListPageKeepsItsOneListWhenTurned() {
        val page = Robolectric.buildActivity(MomentTopicsActivity::class.java).setup().recreate().get()
        assertTrue(page.supportFragmentManager.fragments.single() is MomentTopicsFragment)
    }
}
