/*
 * Exercises the moment card's pieces under Robolectric: the header binding a moment's author, time
 * and text; a single tap on the text reaching the header listener; the picture grid laying out
 * once it is measured; the more-menu entry sending a request to a local server; and the detail
 * header's say-hello button. Every test builds a fresh FragmentActivity as host and binds the same
 * sample moment from moment(). The menu test puts its own FriendCardRequest into ApiFactory's
 * private services map, aimed at a MockWebServer. defaultApi therefore runs after each test to
 * drop that entry and stop the server.
 */
package com.daltavia.business.moment.view

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltavia.business.moment.R
import com.daltavia.business.moment.bean.PopupMenuEntry
import com.daltavia.business.moment.ui.adapter.MomentDetailType
import com.daltavia.business.moment.ui.adapter.MoreButtonClickListener
import com.daltavia.business.moment.ui.adapter.MoreButtonMenuListener
import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import shared.modules.moment.business.api.FriendCardRequest
import java.util.concurrent.TimeUnit
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentImage
import com.daltavia.feature.moment.common.bean.MomentMember
import com.daltavia.feature.moment.common.view.SayHelloButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A moment card's header, its pictures, and the more menu of a moment that is not the member's own. */
@RunWith(RobolectricTestRunner::class)
class MomentCardPartsTest {

    /**
     * One local HTTP server per test instance. Only the more-menu test queues a reply and starts
     * it, while defaultApi shuts it down after every test.
     */
    private val server = MockWebServer()

    /**
     * Reaches ApiFactory's private services field by reflection each time it is read, so a test
     * can put its own FriendCardRequest implementation into the shared map and defaultApi can take
     * it out again. The cast to a mutable map is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun defaultApi() {
        // Removing the entry keeps the server-bound service from outliving this test in the map
        // held by the shared ApiFactory.instance.
        services.remove(FriendCardRequest::class.java)
        server.shutdown()
    }

    /**
     * Sample moment used by every test: id 9, which the menu request path carries; an author with
     * id 8 named Ann; and the text and time string that the header test expects back unchanged.
     */
    private fun moment() = Moment().apply {
        moment_id = "9"; content = "hello"; time_desc = "刚刚"
        member = MomentMember().apply { id = "8"; nickname = "Ann" }
    }

    @Test
    fun cardHeaderShowsTheAuthorTheTextAndNoMoreButtonForAnotherMembersMoment() {
        // setup() drives the activity through creation to resume, so the header is inflated
        // against a live activity context.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val header = MomentCardHeaderView(host)
        // The last assertion expects the more button to stay GONE for this moment in the RECOMMEND
        // card type, since its author is another member.
        header.bindData(moment(), "page_recom_moment", MomentCardView.MomentCardType.RECOMMEND)
        assertEquals("Ann", header.findViewById<TextView>(R.id.text_nickname).text.toString())
        assertEquals("刚刚", header.findViewById<TextView>(R.id.tv_moment_item_date).text.toString())
        assertEquals("hello", header.findViewById<TextView>(R.id.text_content).text.toString())
        assertEquals(View.GONE, header.findViewById<View>(R.id.moreButton).visibility)
    }

    @Test
    fun oneTapOnTheCardTextReportsOneContentClick() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val header = MomentCardHeaderView(host)
        // Unlike the first test, the header is set as content view here, so it is attached to a
        // window when the touch events arrive.
        host.setContentView(header)
        header.bindData(moment(), "page_recom_moment", MomentCardView.MomentCardType.RECOMMEND)
        var clicks = 0
        // The listener is set after bindData. Only onContentClick counts; expand changes are
        // ignored.
        header.setOnClickViewListener(object : MomentCardHeaderView.CardHeaderListener {
            override fun onExpandChanged(isExpand: Boolean, moment: Moment?) {}
            override fun onContentClick(moment: Moment?) { clicks++ }
        })
        val text = header.findViewById<View>(R.id.text_content)
        // A down and an up at the same point, with event times 0 and 50 ms, make one tap on the
        // text view.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        text.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Idling the paused main looper for a second runs any click handling posted with a delay
        // before the count is read. The count must be 1: the tap is reported once, not twice.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(1, clicks)
    }

    @Test
    fun theFirstCardsPicturesShowOnceTheCardIsMeasured() {
        // No card has been measured yet.
        MultiImageViewLayout::class.java.getDeclaredField("MAX_WIDTH").apply { isAccessible = true }.setInt(null, 0)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The grid starts GONE, so setList runs before it can be measured. MAX_WIDTH was forced to
        // 0 above, so no width is known yet either.
        val pictures = MultiImageViewLayout(host).apply { visibility = View.GONE }
        host.setContentView(pictures)
        pictures.setList(listOf(MomentImage("a"), MomentImage("b")))
        // Draining the looper runs whatever setList posted while the grid is still hidden.
        shadowOf(Looper.getMainLooper()).idle()
        // Making the grid visible lets the next layout pass measure it. The following idle gives
        // that pass, and anything it posts, up to a second.
        pictures.visibility = View.VISIBLE
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // The first child is expected to be a row holding both pictures. A missing child, or one
        // that is not a LinearLayout, gives null and fails the comparison with 2.
        assertEquals(2, (pictures.getChildAt(0) as? LinearLayout)?.childCount)
    }

    @Test
    fun moreMenuFewerSuchEntryAsksTheServer() {
        // One reply with an empty JSON object is queued before start, so the first request gets
        // it.
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        // A copy of the app's Retrofit pointed at the local server, with callbacks posted to the
        // main looper so the test can run them by idling it. It is stored under FriendCardRequest,
        // so the menu's call goes to this server.
        services[FriendCardRequest::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(FriendCardRequest::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With no action listener given, the menu's effect shows only as the request and the
        // toast.
        val card = MomentDetailType(host, moment(), "key", actionListener = null)
        // Position 1 with an entry of id 2 is expected to produce the ignore request checked
        // below.
        MoreButtonMenuListener(MoreButtonClickListener(card)).onItemClick(1, PopupMenuEntry(2, "不感兴趣"))
        // Waits up to five seconds for the request. takeRequest gives null on timeout, and the !!
        // then fails the test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v3/moments/9/ignore", request.path)
        // The form body carries only type=unset.
        assertEquals("type=unset", request.body.readUtf8())
        // The reply is handled before the test ends: its toast tells the member.
        val end = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(host.getString(R.string.moment_ignore_recommend), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailHeaderKeepsTheSayHelloButtonHiddenForAMemberOutsideItsTrial() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val header = MomentDetailCardHeaderView(host)
        host.setContentView(header)
        // The button is found inside the inflated detail header and must be GONE before setView is
        // called.
        val button = header.findViewById<SayHelloButton>(R.id.moment_detail_say_hello_bt)
        assertEquals(View.GONE, button.visibility)
        val moment = moment()
        // With a null third argument and 0 as the last one, setView is expected to leave the
        // button GONE for this member.
        button.setView(moment.moment_id, moment.member, null, 0)
        assertEquals(View.GONE, button.visibility)
    }
}
