/*
 * Serves one card-detail reply from a MockWebServer through LiveVideoApi, with callbacks on the
 * main thread. The test also records that the day's guide has already been shown once. It then
 * attaches the entry view to an activity and calls setView as the Matcher. The main looper is
 * polled until the unset-board prompt becomes visible, and the test checks that the board pager is
 * not shown. @After removes the service, resets the guide count and stops the server.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.live.storage.prefs.SingleTeamCallback
import app.core.base.network.factory.ApiFactory
import app.live.singleteam2.BoostRole
import app.network.api.LiveVideoApi
import com.daltavia.ui.live.video.bean.VideoRoom
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The boost card's entry in a room as the presenter (matcher) sees it after the card's detail loads. */
@RunWith(RobolectricTestRunner::class)
class BoostCupidEntryViewTest {

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun stop() {
        services.remove(LiveVideoApi::class.java)
        // Resets the guide count so later tests start with no guide shown today.
        SingleTeamCallback.instance.resetCount("boost_cupid_guide_show_count", 0, 0)
        server.shutdown()
    }

    @Test
    fun anUnsetBoardAfterTheDaysGuideShowsOnlyThePrompt() {
        // The single reply is the card detail this test treats as a board not yet set.
        server.enqueue(MockResponse().setBody("""{"on":1,"status":0,"rest_hour":0}"""))
        server.start()
        services[LiveVideoApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(LiveVideoApi::class.java)
        // The guide already opened the set dialog once today
        SingleTeamCallback.instance.addCount("boost_cupid_guide_show_count", 0, 0)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val entry = BoostCupidEntryView(host)
        // Setting the entry as content view attaches it to the activity's window before setView
        // runs.
        host.setContentView(entry)

        // Loads the detail for room r1 as the Matcher, with null as the second argument.
        entry.setView(BoostRole.Matcher, null, VideoRoom().apply { room_id = "r1" })
        val end = System.currentTimeMillis() + 5000
        // Idles the main looper in 20 ms steps for up to 5 seconds until the binding's unset-board
        // layout is visible.
        while (entry.binding?.llUnSetBoard?.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, entry.binding?.llUnSetBoard?.visibility)
        // The check uses "not VISIBLE", so the pager may be either GONE or INVISIBLE.
        assertTrue(entry.binding?.boostCupidVerticalViewPager?.visibility != View.VISIBLE)
    }
}
