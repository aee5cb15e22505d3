/*
 * Drives PkLiveTopView directly. A test page hosts it, refreshView hands it a room with p1 as
 * presenter and p2 on the video seat, and PK chat messages passed to doChatRoomMsg move the score
 * bar. Each message carries a status and a score per member id: status 1 updates the scores and
 * status 4 shows the result image.
 */
package com.daltavia.ui.live.pk_live

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.core.message.model.chat.ChatBubbleMessage
import app.util.CoreModuleInit as ServerUtils
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveRoomPermission
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.live.pk_live.view.PkLiveTopView
import com.daltavia.ui.live.pk_live.view.PkLiveVideoView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import lib.base.feature.live.pk.repository.PkLiveRepository
import lib.common.feature.live.invite.repository.InviteMemberRepository
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/** The PK room's score bar as the room's chat moves it. */
@RunWith(RobolectricTestRunner::class)
class PkRoomScoreTest {

    /** A room page as the PK room's views need one around them. */
    class RoomPage : BaseRoomActivity() {
        /**
         * An empty override gives Robolectric a concrete activity to build.
         */
        override fun setPermissionResult(grant: Boolean) {}
    }

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * Removes the two invite services from ApiFactory's map, shuts the server down and clears the
     * stored current member, both on disk and in memory.
     */
    @After
    fun stop() {
        services.remove(InviteMemberRepository.InviteMemberApi::class.java)
        services.remove(PkLiveRepository.PkInviteApi::class.java)
        server.shutdown()
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        ExtCurrentMember.resetCurrentMember()
    }

    /**
     * Idles the main looper until done, for up to five seconds, then fails through assertTrue if
     * done is still false.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Mode 110, with p1 as the presenter, p2 as the video member and video_mic allowed; p1 reads
     * on the left and p2 on the right.
     */
    private fun room() = PkLiveRoom().apply {
        room_id = "r1"; live_id = "l1"; mode = "110"
        member = V2Member().apply { id = "p1"; member_id = "p1"; nickname = "主持" }
        video_members = arrayListOf(V2Member().apply { id = "p2"; member_id = "p2"; nickname = "对手" })
        permission = PkLiveRoomPermission().apply { video_mic = true }
    }

    /**
     * mine is p1's score and theirs is p2's. end_ts is in seconds, sixty seconds past the
     * elapsed-time clock.
     */
    private fun pkMessage(status: Int, mine: Int, theirs: Int) = CustomMsg(CustomMsgType.MSG_TYPE_PK_MSG).apply {
        pk = PkLiveStatus().apply {
            this.status = status
            show = true
            end_ts = ServerUtils.elapsedTimeMillis() / 1000 + 60
            score = hashMapOf(
                "p1" to PkLiveStatus.PkLiveMember().apply { score = mine },
                "p2" to PkLiveStatus.PkLiveMember().apply { score = theirs },
            )
        }
    }

    @Test
    fun thePkMessagesOfTheChatMoveTheScoreAndEndWithTheResult() {
        val page = Robolectric.buildActivity(RoomPage::class.java).setup().get()
        val top = PkLiveTopView(page)
        page.setContentView(top)
        // As the operate fragment's refreshManager hands the room over
        top.refreshView(room(), null, false, false, null, null)

        // Status 1 with 30 against 10; idling lets any posted view updates run before the checks.
        top.doChatRoomMsg(pkMessage(1, 30, 10), ChatBubbleMessage())
        shadowOf(Looper.getMainLooper()).idle()
        val score = top.findViewById<View>(R.id.pk_score_view)
        assertEquals(View.VISIBLE, score.visibility)
        assertEquals("30", score.findViewById<TextView>(R.id.tv_left).text.toString())
        assertEquals("10", score.findViewById<TextView>(R.id.tv_right).text.toString())

        // A late message with lower scores does not take points back
        top.doChatRoomMsg(pkMessage(1, 20, 40), ChatBubbleMessage())
        shadowOf(Looper.getMainLooper()).idle()
        // Each side keeps the higher of the shown and received scores: the left stays at 30 over
        // 20, and the right takes 40 over 10.
        assertEquals("30", score.findViewById<TextView>(R.id.tv_left).text.toString())
        assertEquals("40", score.findViewById<TextView>(R.id.tv_right).text.toString())

        // Status 4 with zero scores, checked without idling, so the result image is already set
        // when doChatRoomMsg returns.
        top.doChatRoomMsg(pkMessage(4, 0, 0), ChatBubbleMessage())
        assertEquals(View.VISIBLE, score.findViewById<ImageView>(R.id.image_small_result).visibility)
    }
}
