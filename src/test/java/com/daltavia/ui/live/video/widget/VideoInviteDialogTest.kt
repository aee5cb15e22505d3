/*
 * Serves one queued member list from a MockWebServer through ApiService, with callbacks posted to
 * the main thread. The test shows the dialog directly with room id 7001 and checks that the header
 * has four children. It then takes the dialog's first request and checks its path and group, and
 * polls the main looper until onMembersLoaded delivers the members. Finally it checks the list and
 * empty view, then presses confirm with nothing picked and expects a toast and no call to any of
 * the three send methods.
 */
package com.daltavia.ui.live.video.widget

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.core.ui.live.widget.listener.OnVideoInviteListener
import app.network.api.ApiService
import com.daltavia.ui.live.video.widget.view.LiveInviteDialogTabView
import com.daltavia.ui.live.video.widget.view.VideoInviteDialog
import com.daltavia.ui.me.bean.Member
import me.daltavia.R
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
import org.robolectric.shadows.ShadowToast

/** The video room's invite-to-mic dialog: its four invite groups, the in-room group's members told to the room, no invite without a pick. */
@RunWith(RobolectricTestRunner::class)
class VideoInviteDialogTest {

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun defaultApi() {
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    @Test
    fun theInRoomGroupLoadsItsMembersAndAnEmptyPickSendsNoInvite() {
        // Only one reply is queued, and it is the member list for the first request the dialog
        // sends.
        server.enqueue(MockResponse().setBody("""[{"id":"m1","nickname":"小雨"},{"id":"m2","nickname":"阿杰"}]"""))
        server.start()
        // Retrofit calls back on the main thread, as on a device.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val loaded = ArrayList<String>()
        var sent = false
        val listener = object : OnVideoInviteListener {
            override fun onMembersLoaded(sex: Int, members: MutableList<Member>) { members.forEach { loaded.add(it.member_id) } }
            override fun onSendInvite(receivers: MutableList<String>?, board: Boolean, sex: Int, status: Int, requestIds: MutableList<String>?,
                                      isSimplifyRequest: Int, listener: OnVideoInviteListener?) { sent = true }
            override fun onCupidInvite(receivers: MutableList<String>?, sex: Int, status: Int, requestIds: MutableList<String>?,
                                       listener: OnVideoInviteListener?, cupidInviteType: Int) { sent = true }
            override fun onHookCupidInvite(receivers: MutableList<String>?, sex: Int, status: Int, requestIds: MutableList<String>?,
                                           listener: OnVideoInviteListener?) { sent = true }
        }
        val dialog = VideoInviteDialog(host, listener)
        // The first argument is the room id, which appears in the request path checked below.
        dialog.setParams("7001", 0, false, false, true)
        dialog.show()

        val header = dialog.findViewById<LinearLayout>(R.id.header)
        // The header holds one child per group, four in all, and the first child is a tab view.
        assertEquals(4, header.childCount)
        assertTrue(header.getChildAt(0) is LiveInviteDialogTabView)

        // takeRequest blocks until the dialog's first request reaches the server, so the path
        // checks don't race the load.
        val request = server.takeRequest()
        assertTrue(request.path, request.path!!.startsWith("/v3/video_rooms/7001/invite_members?"))
        // The first group loaded is the one with invite_group=3.
        assertTrue(request.path, request.path!!.contains("invite_group=3"))
        val end = System.currentTimeMillis() + 5000
        // Idles the main looper in 20 ms steps for up to 5 seconds until the reply is delivered to
        // onMembersLoaded.
        while (loaded.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The served id values arrive as member_id, in reply order.
        assertEquals(listOf("m1", "m2"), loaded)
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        // With two rows bound, the empty view is hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.invite_dialog_empty_view).visibility)

        // No member has been picked before confirm is pressed.
        dialog.findViewById<View>(R.id.view_invite_dialog_confirm).performClick()
        assertEquals("请至少选择一位用户", ShadowToast.getTextOfLatestToast())
        // None of the three send callbacks ran, so sent stays false.
        assertTrue(!sent)
    }
}
