package com.daltavia.ui.live.audio

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import app.network.api.LiveRestApi
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import com.daltavia.core.rtc.RtcService
import com.daltavia.model.config.LiveBottomShareConfig
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.live.audio.seven.SevensRoomFragment
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.view.LiveApplyListDialog
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.group.InviteFriendListActivity
import com.daltavia.ui.live.share.LiveShareParams
import com.daltavia.ui.live.share.pannel.LiveShareBottomDialogFragment
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import me.daltavia.start.Screens
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The seven-seat room as the launcher opens it for a viewer: the mic queue and the share panel. */
@RunWith(RobolectricTestRunner::class)
class SevensRoomTest {

    private val server = MockWebServer()
    private var page: BaseLiveRoomActivity? = null
    private var config: V3Configuration? = null
    private val appIdBefore = RtcService.getConfig().agoraAppId

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serverOnThisMachine() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/v3/rooms/70001/mic_applies"))
                    """{"request_members":[{"id":"q1","seat":2,"member":{"member_id":"m2","nickname":"小雨"}}]}"""
                else "{}"
            )
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
        services[LiveRestApi::class.java] = retrofit.create(LiveRestApi::class.java)
        config = ConfigManager.v3Configuration
        RtcService.config { agoraAppId = "test-app" }
    }

    @After
    fun undo() {
        page?.finish()
        services.remove(ApiService::class.java)
        services.remove(LiveRestApi::class.java)
        ConfigManager.v3Configuration = config
        RtcService.destroy()
        RtcService.config { agoraAppId = appIdBefore }
        server.shutdown()
    }

    private fun openRoom(): SevensRoomFragment {
        val room = Room().apply { room_id = "70001"; mode = Room.Mode.COMMON.value; presenter = V2Member().apply { id = "p70001"; nickname = "红娘" } }
        val screen = Screens.startedBy(BaseLiveRoomActivity::class.java) { LiveRoomLauncher.openSevenRoom(it, room, null) }
        page = screen
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentByTag("live_room_fragment_tag") as SevensRoomFragment
    }

    private fun awaitMainLooper(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aViewersApplyButtonShowsTheMembersWaitingForAMic() {
        val room = openRoom()
        assertEquals("70001", room.getRoom()?.room_id)

        room.requireView().findViewById<View>(R.id.miApply).performClick()
        val dialog = ShadowDialog.getLatestDialog() as LiveApplyListDialog
        val list = dialog.findViewById<RecyclerView>(R.id.live_rest_list)
        awaitMainLooper { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.live_rest_list_empty).visibility)
    }

    @Test
    fun theShareButtonOpensThePanelWhoseFriendsEntryInvitesFriendsToTheRoom() {
        ConfigManager.v3Configuration = V3Configuration().apply {
            huanlesong_share_room_param = LiveBottomShareConfig().apply { video_shareFriend = true }
        }
        val room = openRoom()

        room.requireView().findViewById<View>(R.id.shareFriendsLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = page!!.supportFragmentManager.findFragmentByTag(LiveShareBottomDialogFragment.TAG) as LiveShareBottomDialogFragment
        val list = panel.requireDialog().findViewById<RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = generateSequence { shadowOf(page).nextStartedActivity }.toList()
        val invite = started.last { it.component?.className == InviteFriendListActivity::class.java.name }
        assertEquals("LiveShareBottomDialogFragment", invite.getStringExtra("scene_type"))
        assertEquals("70001", invite.getParcelableExtra<LiveShareParams>("fragment_model")!!.roomId)
    }
}
