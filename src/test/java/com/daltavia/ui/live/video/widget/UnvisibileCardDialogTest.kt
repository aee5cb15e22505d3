/*
 * Points ApiService and the records service at a MockWebServer by writing into ApiFactory's
 * private services map, with callbacks posted to the main thread. The test shows the dialog,
 * switches to the second tab, and idles the main looper until the records list holds one row. It
 * then lays out the list, checks that row's texts, clicks its invite button, and checks the
 * receivers and status given to the listener. @After removes both map entries and stops the
 * server.
 */
package com.daltavia.ui.live.video.widget

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.core.ui.live.widget.listener.OnVideoInviteListener
import app.network.api.ApiService
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.widget.view.UnvisibileCardDialog
import com.daltavia.ui.me.bean.Member
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The presenter's invisible-card dialog: the records tab lists who used cards, and a record's button invites that member to the mic. */
@RunWith(RobolectricTestRunner::class)
class UnvisibileCardDialogTest {

    private val server = MockWebServer()
    /**
     * The records interface is loaded by its binary name because it is nested, and the same Class
     * object is the key used in the services map.
     */
    private val recordsService = Class.forName("app.relation.config.PeachRoomHelper\$LotteryApi\$Service")

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun defaultApi() {
        services.remove(ApiService::class.java)
        services.remove(recordsService)
        server.shutdown()
    }

    @Test
    fun aRecordsButtonInvitesItsMemberToTheMic() {
        // Answers by path instead of from a queue, so the replies don't depend on the order in
        // which the dialog's requests arrive.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/v3/video_rooms/r1/unvisible_card_records"))
                    // The counts arrive as JSON strings and are expected back as the row's count
                    // text, checked below.
                    MockResponse().setBody("""[{"member_id":"m1","nickname":"小雨","use_count":"35","asset_count":"130"}]""")
                else MockResponse().setBody("""{"products":[]}""")
        }
        server.start()
        // Retrofit calls back on the main thread, as on a device.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        // Both services come from the same rebuilt Retrofit, so both send their requests to the
        // mock server.
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
        services[recordsService] = retrofit.create(recordsService)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val invited = ArrayList<String>()
        // Starts at -1, so any status the listener receives replaces it.
        var inviteStatus = -1
        val listener = object : OnVideoInviteListener {
            override fun onMembersLoaded(sex: Int, members: MutableList<Member>) {}
            override fun onSendInvite(receivers: MutableList<String>, board: Boolean, sex: Int, status: Int, requestIds: MutableList<String>?,
                                      isSimplifyRequest: Int, listener: OnVideoInviteListener?) { invited.addAll(receivers); inviteStatus = status }
            override fun onCupidInvite(receivers: MutableList<String>?, sex: Int, status: Int, requestIds: MutableList<String>?,
                                       listener: OnVideoInviteListener?, cupidInviteType: Int) {}
            override fun onHookCupidInvite(receivers: MutableList<String>?, sex: Int, status: Int, requestIds: MutableList<String>?,
                                           listener: OnVideoInviteListener?) {}
        }
        val dialog = UnvisibileCardDialog(host, "r1", LiveMember(), true, listener)
        dialog.show(host.supportFragmentManager, UnvisibileCardDialog.TAG)
        // Idling commits the show transaction and creates the view before requireView.
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_tab2).visibility)
        root.findViewById<View>(R.id.tv_tab2).performClick()
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(View.VISIBLE, list.visibility)
        val end = System.currentTimeMillis() + 5000
        // Replies come back on network threads and are posted to the main looper. This loop idles
        // the looper and sleeps in 20 ms steps for up to 5 seconds until the adapter holds the one
        // record. If it times out, the row lookups below fail.
        while (list.adapter?.itemCount != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Manual measure and layout make the RecyclerView bind its row, so getChildAt(0) is not
        // null.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("小雨", row.findViewById<TextView>(R.id.text_nickname).text.toString())
        // The text is built from use_count 35 and asset_count 130 in the served record.
        assertEquals("35分钟/130分钟", row.findViewById<TextView>(R.id.text_count).text.toString())

        row.findViewById<View>(R.id.btn_invite_upper).performClick()
        assertEquals(listOf("m1"), invited)
        // The records button sends member m1 with status 5.
        assertEquals(5, inviteStatus)
    }
}
