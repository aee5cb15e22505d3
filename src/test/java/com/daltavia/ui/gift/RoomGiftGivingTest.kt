/*
 * Runs the live room's gift flow against a local MockWebServer. Before each test it resets
 * AppContext's application and makes the server answer the gift list and consume paths. It uses
 * reflection to swap ApiFactory's Retrofit services for ones aimed at that server, and it writes a
 * small svga archive where the effect for gift 7 is looked up. The test hosts LiveRoomFragment
 * with LiveGiftFragment inside it, seeds the room's view model flows, opens the panel, taps the
 * first gift, and polls until the consume body is recorded and the super gift view shows. After
 * each test the activity, services, GiftManager lists, effect files and server are torn down.
 */
package com.daltavia.ui.gift

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.core.feature.gift.manager.GiftManager
import app.di.AppContext
import app.network.api.ApiService
import app.network.api.LiveRestApi
import com.daltavia.ui.live.business.gift.LiveGiftFragment
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Giving a gift in the live room: the room's gift module opens the panel on the presenter, the
 * panel lists the server's gifts, a tapped gift goes out as the gift request and the server's
 * record plays the gift's downloaded svga effect.
 */
@RunWith(RobolectricTestRunner::class)
class RoomGiftGivingTest {

    private val server = MockWebServer()
    /**
     * Requests are added on MockWebServer's dispatcher thread and read on the test thread, hence a
     * thread-safe list.
     */
    private val consumed = CopyOnWriteArrayList<String>()
    /**
     * Held so that undo can destroy the activity even when the test fails after building it.
     */
    private var host: ActivityController<LivePresenterCommentDialogUI>? = null
    /**
     * Recomputed on each access from the current application's files directory. Gift id 7 matches
     * the only gift the server lists.
     */
    private val effectDir get() = File(RuntimeEnvironment.getApplication().filesDir, "svga_res/gift/7")

    /**
     * Reads ApiFactory's private services map by reflection. The test puts one service per
     * interface into it, and undo removes them again.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serverOnThisMachine() {
        // AppContext keeps the first Application it is asked for, in this JVM maybe an earlier test's: the effect
        // is looked up under this test's files.
        AppContext::class.java.getDeclaredField("application").apply { isAccessible = true }.set(AppContext, null)
        // Routes by path. The gift list request carries a query string, so only its prefix is
        // matched. The consume path is matched exactly and its body is saved. Any other path gets
        // an empty JSON object.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/v3/gifts?") ->
                    MockResponse().setBody("""{"gift":[{"id":7,"name":"火箭","price":10}],"rose_count":100}""")
                request.path == "/v3/gifts/7/consume" -> {
                    consumed += request.body.readUtf8()
                    // The reply names gift 7 and target presenter-9, the same ids used by the room
                    // setup and the effect directory.
                    MockResponse().setBody("""{"id":"r1","count":1,"gift":{"id":7,"name":"火箭","price":10,"expire":0},"target":{"id":"presenter-9"}}""")
                }
                else -> MockResponse().setBody("{}")
            }
        }
        // Both interfaces are rebuilt from the app's own Retrofit through newBuilder, which keeps
        // its converters and client. Only the base URL and the callback executor change.
        for (api in listOf(ApiService::class.java, LiveRestApi::class.java)) {
            // Posting callbacks to the main looper means the test's idle calls are what deliver
            // responses to their callers.
            services[api] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(api) as Any
        }
        // the gift's effect as its download leaves it: an svga movie under the gift's id
        effectDir.mkdirs()
        // Written as a zip holding a single movie.spec entry under the gift's id directory.
        File(effectDir, "rocket.svga").writeBytes(ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("movie.spec"))
                // 30 frames at 15 fps make a movie of two seconds, with no images or sprites.
                zip.write("""{"movie":{"viewBox":{"width":300,"height":200},"fps":15,"frames":30},"images":{},"sprites":[]}""".toByteArray())
            }
        }.toByteArray())
    }

    /**
     * Clears the process-wide state the test touched: the injected services, GiftManager's cached
     * lists and the effect files. All of these outlive the test in the same JVM.
     */
    @After
    fun undo() {
        host?.destroy()
        services.remove(ApiService::class.java)
        services.remove(LiveRestApi::class.java)
        (GiftManager::class.java.getDeclaredField("lists").apply { isAccessible = true }.get(GiftManager) as MutableMap<*, *>).clear()
        effectDir.deleteRecursively()
        server.shutdown()
    }

    /**
     * Polls up to 250 times, 20 ms apart, which is about five seconds in all. Each round drains
     * the main looper so that posted network callbacks run. On timeout it returns quietly and
     * leaves the failure to the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Sleeping gives the server and OkHttp threads real time, which idling the looper does
            // not.
            Thread.sleep(20)
        }
    }

    @Test
    fun aGiftTappedInTheRoomsPanelGoesToThePresenterAndPlaysItsSvgaEffect() {
        // The activity only hosts the room; the room fragment is added to its content view next.
        val controller = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().also { host = it }
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        // commitNow adds the room at once under its tag, so the gift module can then be nested in
        // its child fragment manager.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // the gift module in the room's gift container, as the room's loadModules adds it
        val module = LiveGiftFragment()
        // The module goes straight into the room's gift container; the state-loss variant skips
        // the saved-state check.
        room.childFragmentManager.beginTransaction().add(com.obrovan.core.live.base.R.id.gift_layout, module).commitNowAllowingStateLoss()
        // The module's room view model is fed directly with presenter info, one member who is the
        // presenter on mic 1, and the room. This leaves presenter-9 as the target that the final
        // assertion finds in the request.
        val rooms = module.liveRoomViewModel
        rooms.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "presenter-9")
        rooms.membersFlow.value = listOf(RtcMember("presenter-9", nickname = "主持人", isPresenter = true, micId = 1, micType = "video"))
        rooms.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        // Idling lets any work posted by these flow updates run before the panel is opened.
        shadowOf(Looper.getMainLooper()).idle()

        // Clicking the gift entry in the input bar opens the send panel, whose list then fills
        // from the gift list request.
        module.binding.msgInput.findViewById<View>(me.daltavia.R.id.layout_gift)!!.performClick()
        val effects = module.binding.giftSendAndEffectView
        val list = effects.sendGiftsView.findViewById<View>(me.daltavia.R.id.classic_tab)!!.findViewById<RecyclerView>(me.daltavia.R.id.giftRecyclerView)!!
        // Waits for the server's one-gift list to reach the adapter.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out by hand at 1080 by 800 so that it creates a holder for
        // position 0. Without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        // frames only on a clock tick from here, so the effect's movie is still playing when looked at
        ShadowChoreographer.setPaused(true)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(me.daltavia.R.id.daltavia_item_gift_layout)!!.performClick()

        // Waits for both the recorded consume body and the visible super gift view.
        waitFor { consumed.isNotEmpty() && effects.superGiftView.visibility == View.VISIBLE }
        // single fails if the tap sent the consume request more than once or not at all.
        val body = consumed.single()
        // The body is form-encoded, so target and amount appear as key=value pairs. The body also
        // serves as the failure message.
        assertTrue(body, body.contains("target_id=presenter-9") && body.contains("amount=1"))
        assertEquals(View.VISIBLE, effects.superGiftView.visibility)
    }
}
