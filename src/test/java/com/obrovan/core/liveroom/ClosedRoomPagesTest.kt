/*
 * Opens each closed-room page the way the live room does and checks the text it shows from a
 * MockWebServer reply. open() queues the reply, builds a Retrofit client for it and rebinds the
 * repository in Koin. It then adds the page as a child of a plain fragment inside a real activity.
 * await() polls the main looper until a TextView fills, since the reply is not yet shown when the
 * page is added.
 */
package com.obrovan.core.liveroom

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.live.base.core.repo.CupidRepo
import app.live.base.core.repo.CupidRepository
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.ui.closedview.LiveAudienceClosedFragment
import com.obrovan.core.liveroom.ui.closedview.LiveCupidClosedFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The closed room's pages, opened as the live room opens them, show what the App's Koin repository answers. */
@RunWith(RobolectricTestRunner::class)
class ClosedRoomPagesTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /** [page] added as the live room adds its closed page: a child of the room's fragment, answering from [server]. */
    private fun open(page: Fragment, body: String): Fragment {
        // The body is queued before the page is added, so the page's first request gets it.
        server.enqueue(MockResponse().setBody(body))
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(CupidRepository.ClosedApi::class.java)
        // override = true replaces any earlier CupidRepo binding, so each page reads from this
        // test's server.
        loadKoinModules(module(override = true) { single<CupidRepo> { CupidRepository(api) } })
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = Fragment()
        host.supportFragmentManager.beginTransaction().add(room, "room").commitNow()
        // The fragment tag and the parent fragment mirror how the room hosts its closed page.
        room.childFragmentManager.beginTransaction().add(page, "LiveClosedFragment").commitNow()
        return page
    }

    private fun TextView.await(): String {
        // Up to 100 rounds of 20 ms, about 2 s in all; each round drains the main looper so posted
        // UI updates land. On timeout the current, possibly empty, text is returned and the
        // assertion then fails.
        repeat(100) { if (text.isNotEmpty()) return text.toString(); ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        return text.toString()
    }

    @Test
    fun theAudienceIsOfferedOnlyVisibleLiveRooms() {
        // Of the two rooms only the second is live, and it is expected in the first video slot.
        val page = open(LiveAudienceClosedFragment.newInstance(), """[
            {"scene_id":"8","is_live":false,"video_room_info":{"visible":0},"member":{"id":"1","avatar_url":"","nickname":"闭"}},
            {"scene_id":"7","is_live":true,"video_room_info":{"visible":0},"member":{"id":"2","avatar_url":"","nickname":"小雨"}}]""")
        val slot = page.requireView().findViewById<android.view.View>(R.id.close_view_video1)
        assertEquals("小雨", slot.findViewById<TextView>(R.id.tv_desc).await())
    }

    @Test
    fun thePresenterSeesTheClosingRoomsMission() {
        val page = open(LiveCupidClosedFragment.newInstance(), """{"will_expire":3,"finish":{"guest_count":4}}""")
        // The expected text carries will_expire, 3, from the reply.
        assertEquals("今日有3个金牌团员即将到期", page.requireView().findViewById<TextView>(R.id.expire_num).await())
        // takeRequest returns the page's first request; its path must carry the close_room scene
        // in the query.
        val path = server.takeRequest().path!!
        assertTrue(path, path.contains("scene=close_room"))
    }
}
