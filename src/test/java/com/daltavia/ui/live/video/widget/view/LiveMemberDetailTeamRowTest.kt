/*
 * Points the member-detail API at a MockWebServer and shows the member card for m2. The test then
 * feeds a team-info observer by hand with team t1 and the captain role, and checks that the team
 * row becomes visible with the invite label. Clicking the row must send an invite to team t1 whose
 * body names m2. @After removes the service and stops the server.
 */
package com.daltavia.ui.live.video.widget.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.group.model.SmallTeamInfo
import com.daltavia.ui.live.video.manager.LiveMemberDetailDialogViewModel
import com.daltavia.ui.me.bean.V2Member
import lib.core.module.live.video.repository.LiveMemberDetailRepository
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
import java.util.concurrent.TimeUnit

/** The member card's team row: a captain viewing a member without a team invites them to the captain's team. */
@RunWith(RobolectricTestRunner::class)
class LiveMemberDetailTeamRowTest {

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun defaultApi() {
        services.remove(LiveMemberDetailRepository.MemberDetailApi::class.java)
        server.shutdown()
    }

    @Test
    fun aCaptainInvitesTheMemberToTheTeam() {
        // The one queued reply is an empty JSON object for the invite request.
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        // No callback executor is set because the test waits on the server's received request, not
        // on the reply.
        services[LiveMemberDetailRepository.MemberDetailApi::class.java] = ApiFactory.instance.retrofit.newBuilder()
            .baseUrl(server.url("/")).build().create(LiveMemberDetailRepository.MemberDetailApi::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = LiveMemberDetailDialog().apply { setMember("m2", "video_room", V2Member().apply { id = "m2" }) }
        card.show(activity.supportFragmentManager, "card")
        shadowOf(Looper.getMainLooper()).idle()

        // Calls onChanged directly with team t1 and the captain role string, as a LiveData update
        // would.
        TeamInviteWallObserver(LiveMemberDetailDialogViewModel(), card).onChanged(SmallTeamInfo().apply { id = "t1"; team_role = "队长" })
        val row = card.requireView().findViewById<View>(me.daltavia.R.id.live_member_smallteam_wall)
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals("邀请加入小队", card.requireView().findViewById<TextView>(me.daltavia.R.id.live_member_smallteam_wall_name).text.toString())

        row.performClick()
        // Waits up to 5 seconds for the request. If none arrives, the !! throws and the test
        // fails.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // The team id t1 from the observer's input forms the path.
        assertEquals("/v3/small_teams/t1/invite", request.path)
        // The body is read as UTF-8 and must carry member_id=m2, the member passed to setMember.
        assertTrue(request.body.readUtf8().contains("member_id=m2"))
    }
}
