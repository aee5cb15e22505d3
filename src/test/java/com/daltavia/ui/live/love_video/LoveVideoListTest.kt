/*
 * Tests the love video call list at three levels. The first test drives LoveVideoListPresenter
 * with a recording fake view and a plain Retrofit API, with two answers queued for two loads of
 * page 1. The second only opens the list activity and reads its title and grid. The third points
 * four ApiFactory services at a path-routed MockWebServer and waits for the list to fill. It then
 * lays the list out, clicks the first room's avatar, and checks that the room activity started
 * next holds room 11.
 */
package com.daltavia.ui.live.love_video

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.module.live.ui.strict.auth.presenter.VideoManager
import app.modules.live.love.video.contract.ILoveVideoListView
import app.modules.live.love.video.presenter.LoveVideoListPresenter
import app.modules.live.love.video.repository.LoveVideoListRepository
import com.daltavia.core.common.api.ApiResult
import app.network.api.ApiService
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.love_video.adapter.LoveVideoListAdapter
import lib.common.feature.live.lovevideo.api.LoveVideoRoomApi
import me.daltavia.R
import me.daltavia.start.Screens
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The call list: its presenter fills the page page by page; the page binds through the app's binding mapper; a room opens the love video room. */
@RunWith(RobolectricTestRunner::class)
class LoveVideoListTest {

    /**
     * Records each view callback as a short string, so a whole sequence can be compared with one
     * assertEquals.
     */
    private class Page : ILoveVideoListView {
        val events = mutableListOf<String>()
        override fun notifyLoadingWithVisibility(visibility: Int) { events += if (visibility == View.VISIBLE) "loading" else "loaded" }
        /**
         * A null list is recorded as "rooms:" with nothing after it.
         */
        override fun notifyViewWithData(list: List<Room>?) { events += "rooms:" + list.orEmpty().joinToString(",") { it.room_id } }
        override fun notifyViewWithEmpty(result: ApiResult?) { events += "empty" }
    }

    @Test
    fun aFirstPageWithRoomsFillsTheListAndAnEmptyOneShowsTheEmptyView() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""[{"room_id":"11","mode":"1"},{"room_id":"12","mode":"1"}]"""))
        server.enqueue(MockResponse().setBody("[]"))
        server.start()
        // Plain Retrofit with Gson rather than the app's factory, since the repository takes the
        // API object directly.
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(LoveVideoListRepository.LoveVideoListApi::class.java)
        val page = Page()
        val presenter = LoveVideoListPresenter(page, LoveVideoListRepository(api))

        presenter.loadData(1)
        // Each load yields two events: the loading indicator hidden, then either the rooms or
        // empty.
        awaitEvents(page, 2)
        assertEquals(listOf("loaded", "rooms:11,12"), page.events)
        // Only the prefix is checked, so any query parameters after page=1 do not matter.
        assertTrue(server.takeRequest().path!!.startsWith("/v3/love_rooms?page=1"))

        page.events.clear()
        // The same page 1 now gets the queued [], which the test expects to be reported as empty
        // rather than as an empty rooms list.
        presenter.loadData(1)
        awaitEvents(page, 2)
        assertEquals(listOf("loaded", "empty"), page.events)
        server.shutdown()
    }

    @Test
    fun theCallListOpensTitledWithTwoColumns() = Screens.withMainLooperApi(LoveVideoListRepository.LoveVideoListApi::class.java) {
        val page = org.robolectric.Robolectric.buildActivity(LoveVideoListActivity::class.java).setup().get()
        val title = page.findViewById<com.daltavia.core.uikit.view.UiKitTitleBar>(me.daltavia.R.id.love_video_title_rl)
        assertEquals("通话列表", title.middleTxt.text.toString())
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(me.daltavia.R.id.love_video_recycler_view)
        assertEquals(2, (list.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
    }

    @Test
    fun aRoomOfTheCallListOpensTheLoveVideoRoom() {
        val server = MockWebServer()
        // Routes by path instead of a queue, because the list, the room page and their services
        // ask in no fixed order. Page 1 of the list gives a single room 11, the room fetch gives
        // room 11, and anything else gets an empty object.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/v3/love_rooms?page=1")) """[{"room_id":"11","mode":"1","presenter":{"id":"p11","nickname":"月老"}}]"""
                else if (request.path == "/v3/love_rooms/11") """{"room_id":"11","mode":"1"}""" else "{}"
            )
        }
        @Suppress("UNCHECKED_CAST")
        val services = ApiFactory::class.java.getDeclaredField("services").apply { isAccessible = true }
            .get(ApiFactory.instance) as MutableMap<Class<*>, Any>
        // Each of these four services is swapped for one on the local server, and each is removed
        // again in finally.
        val apis = listOf(LoveVideoListRepository.LoveVideoListApi::class.java, ApiService::class.java, VideoManager.Api::class.java, LoveVideoRoomApi::class.java)
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        apis.forEach { services[it] = retrofit.create(it) }
        var room: LoveVideoActivity? = null
        try {
            val list = Robolectric.buildActivity(LoveVideoListActivity::class.java).setup().get()
            val rows = list.findViewById<RecyclerView>(R.id.love_video_recycler_view)
            val end = System.currentTimeMillis() + 5000
            // Waits up to five seconds for the adapter to report at least one row.
            while ((rows.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // An explicit 1080 by 1920 measure and layout make the RecyclerView bind its first
            // holder; before layout, findViewHolderForAdapterPosition finds none.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            (rows.findViewHolderForAdapterPosition(0) as LoveVideoListAdapter.ItemViewHolder).binding.loveVideoItemAvatarIv.performClick()

            room = Screens.next(list, LoveVideoActivity::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(room.inLoveVideoRoom())
            assertEquals("11", room.getLoveVideoRoom()?.room_id)
        } finally {
            room?.finish()
            apis.forEach { services.remove(it) }
            server.shutdown()
        }
    }

    /**
     * Uses the same polling as the third test: at most five seconds, with 20 ms sleeps and
     * main-looper idling. On timeout it returns quietly and leaves the failure to the assertion.
     */
    private fun awaitEvents(page: Page, count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (page.events.size < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
