/*
 * Drives several live-room pages by hand. It builds only the views a runnable looks up, and it
 * adds fragments with commitNow so they are ready at once. It feeds an adapter pages parsed with
 * Gson, toggles a preference that decides whether a fragment is added, and calls an invite API
 * through a plain Retrofit pointed at a mock server. Delays and network answers are reached by
 * idling or advancing the main looper.
 */
package com.daltavia.ui.live

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.util.SpUtils
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.base.location.model.LocationModel
import com.daltavia.ui.live.audio.seven.FirstChangePopRunnable
import com.daltavia.ui.live.audio.seven.SevensRoomFragment
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.group.adapter.SmallTeamCommonAdapter
import com.daltavia.ui.live.group.fragment.CreateGroupFragment
import com.daltavia.ui.live.group.fragment.SmallTeamCommonFragment
import com.daltavia.ui.live.group.model.SmallTeamListBean
import com.google.gson.Gson
import com.daltavia.ui.live.love_video.LoveVideoInviteShadowFragment
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.view.dialog.LoveVideoMemberListDialog
import lib.common.feature.live.lovevideo.repository.LoveVideoRepository
import me.daltavia.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/** Pages of the live rooms: the seven-seat room's first-charge bubble, the small team's create tab and grid, the 1v1 call's beep and invite list. */
@RunWith(RobolectricTestRunner::class)
class LiveRestPagesTest {

    @Test
    fun theSevenSeatRoomsFirstChargeBubbleShowsItsTextThenHidesAfterFiveSeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The root holds only the views the runnable finds by id; it is handed to the fragment as
        // mSelf.
        val root = FrameLayout(activity)
        root.addView(RoomMsgInputView(activity).apply { id = R.id.roomMsgInputView })
        val text = TextView(activity).apply { id = R.id.tv_one_gif }
        // The bubble starts hidden, so showing it is what the test checks.
        val bubble = RelativeLayout(activity).apply { id = R.id.rl_one_gif; visibility = View.GONE; addView(text) }
        root.addView(bubble)
        val fragment = SevensRoomFragment().apply { mSelf = root }

        // run is called directly on the test thread rather than posted.
        FirstChangePopRunnable(fragment, "首充6元得好礼", false).run()
        assertEquals("首充6元得好礼", text.text.toString())
        assertEquals(View.VISIBLE, bubble.visibility)
        // Showing the bubble stores 1 under this long preference.
        assertEquals(1L, AppContextProvider.getInstance().getLong("first_change_air_data", 0L))

        // Advancing the main looper's clock by 5 s runs the delayed hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, bubble.visibility)
    }

    @Test
    fun theCreateTabNamesTheTeamsPlaceAndAsksForANameFirst() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CreateGroupFragment().apply {
            // The city comes from a LocationModel passed as an argument.
            arguments = Bundle().apply { putParcelable("location", LocationModel().apply { city = "北京" }) }
        }
        // commitNow builds the fragment's view at once, so requireView works right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The label is a fixed prefix followed by the city, here "北京".
        assertEquals("小队地点：北京", fragment.requireView().findViewById<TextView>(R.id.tvLocation).text.toString())
        fragment.requireView().findViewById<TextView>(R.id.tv_build_team).performClick()
        // Tapping build with the name left empty only shows this toast.
        assertEquals("请输入小队名称", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSmallTeamGridListsARoomOnceAcrossPagesWithItsLeaderAndHeadcount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The tag id is passed as the string "3".
        val fragment = SmallTeamCommonFragment().apply { arguments = Bundle().apply { putString("small_team_tag_id", "3") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The fragment fills its own RecyclerView with a SmallTeamCommonAdapter.
        val adapter = list.adapter as SmallTeamCommonAdapter

        // Parses a JSON array into the mutable list the adapter takes.
        fun page(json: String) = Gson().fromJson(json, Array<SmallTeamListBean>::class.java).toMutableList()
        adapter.setDataList(page("""[{"room_id":"7","title_theme":"周末爬山","current_count":3,"nickname":"阿青","tag_name":"户外"},{"room_id":"8"}]"""))
        // The second page repeats room 7, so only room 9 is added; the order of first appearance
        // is kept, giving 7, 8, 9.
        adapter.addData(page("""[{"room_id":"7"},{"room_id":"9"}]"""))
        assertEquals(listOf("7", "8", "9"), adapter.currentList!!.map { it.room_id })

        // Creates and binds the first row by hand, without a layout pass.
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("周末爬山", row.itemView.findViewById<TextView>(R.id.text_small_team_title).text.toString())
        // current_count 3 is shown with a suffix appended.
        assertEquals("3人在聊", row.itemView.findViewById<TextView>(R.id.text_small_team_online_count).text.toString())
        assertEquals("阿青", row.itemView.findViewById<TextView>(R.id.text_team_leader_name).text.toString())
    }

    @Test
    fun theCallsBeepIsAddedOnlyWhenTheSettingIsOnAndOnlyOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With the beep setting unset, showFragment adds nothing.
        LoveVideoInviteShadowFragment.showFragment(activity)
        // These are platform fragments, so their pending transactions are run directly.
        activity.fragmentManager.executePendingTransactions()
        assertNull(activity.fragmentManager.findFragmentByTag(LoveVideoInviteShadowFragment.TAG))

        // With the setting on, the next call adds the shadow fragment under its TAG.
        SpUtils.putBoolean(activity, "setting_play_beep", true)
        LoveVideoInviteShadowFragment.showFragment(activity)
        activity.fragmentManager.executePendingTransactions()
        val beep = activity.fragmentManager.findFragmentByTag(LoveVideoInviteShadowFragment.TAG)
        assertNotNull(beep)
        // A second call keeps the same instance rather than adding another.
        LoveVideoInviteShadowFragment.showFragment(activity)
        activity.fragmentManager.executePendingTransactions()
        assertTrue(beep === activity.fragmentManager.findFragmentByTag(LoveVideoInviteShadowFragment.TAG))
    }

    @Test
    fun theMicApplicantsListOpensAndInvitesGoToTheLoveRoom() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // showDialog shows the dialog itself, so the test finds it through ShadowDialog.
        LoveVideoMemberListDialog.showDialog(activity, LoveVideoRoom().apply { room_id = "r1"; live_id = "l1" })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoveVideoMemberListDialog && dialog.isShowing)

        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        // A plain Retrofit with a Gson converter, pointed straight at the mock server rather than
        // going through ApiFactory.
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(LoveVideoRepository.LoveVideoInviteApi::class.java)
        var invited: Boolean? = null
        // The member ids are passed as a list; the callback receives the outcome of the invite.
        LoveVideoRepository(api).inviteMic(mutableListOf("m1", "m2"), 0, "r1", "l1", false, "") { invited = it }
        // takeRequest blocks until the request, sent from another thread, arrives.
        val request = server.takeRequest()
        val end = System.currentTimeMillis() + 5000
        // The callback is posted to the main looper, so the test idles it and waits up to 5 s.
        while (invited == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        server.shutdown()

        assertEquals("/v3/love_rooms/r1/invite_mic", request.path)
        // The body is form-encoded, with the ids joined by a comma that is encoded as %2C, giving
        // "m1%2Cm2".
        assertTrue(request.body.readUtf8().contains("member_ids=m1%2Cm2"))
        // An answer of just "{}" still counts as a successful invite.
        assertEquals(true, invited)
    }
}
