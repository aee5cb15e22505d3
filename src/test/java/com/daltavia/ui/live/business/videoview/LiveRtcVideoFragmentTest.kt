/*
 * Checks the video seat module LiveRtcVideoFragment and the invite member list. Before each test
 * ApiService in ApiFactory's private services map is set to a copy whose callbacks are posted to
 * the main looper, and it is removed afterwards. maleSeatWithGuest opens a room, adds a seat for
 * mic 2, fills the room view model with a presenter, a room and two RTC members, and waits for the
 * guest's nickname; the seat tests then read its views after IM messages or an accepted invite.
 * The last two tests show LiveMemberListFragment with a Koin view model on a MockWebServer,
 * checking paging after the view is rebuilt and that only one row stays checked.
 */
package com.daltavia.ui.live.business.videoview

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberListFragment
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.feature.business.live.room.data.source.ImDataSource
import app.live.core.room.repo.RoomRepo
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.ui.invite.send.SendInviteViewModel
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import android.os.Handler
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The video seat module in the room's container shows the member the room puts on its mic. */
@RunWith(RobolectricTestRunner::class)
class LiveRtcVideoFragmentTest {

    /**
     * Reflection into ApiFactory's private services field, read again on each access, so a test
     * can put its own ApiService there and take it out again.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /** Retrofit calls back on the main thread on a device; under the JVM it would call back on OkHttp's thread. */
    @Before
    fun callbacksOnTheMainThread() {
        // Copies the factory's Retrofit with a callback executor that posts to the main looper.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder()
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
    }

    @After
    fun defaultCallbacks() {
        // Takes the copy out of the map after each test.
        services.remove(ApiService::class.java)
    }

    /**
     * Polls up to 5000 ms, idling the main looper and sleeping 20 ms between checks; on timeout it
     * returns and the following assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The man's seat (mic 2) in a public room, with guest g2 on it once its nickname shows. */
    private fun maleSeatWithGuest(): LiveRtcVideoFragment {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // micId is set before the fragment is added to the room.
        val seat = LiveRtcVideoFragment().apply { micId = 2 }
        // Added through the room's child fragment manager, like the other modules, so the seat
        // reads the room's view model.
        room.childFragmentManager.beginTransaction().add(R.id.guest_bottom_layout, seat).commitNowAllowingStateLoss()

        seat.liveRoomViewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "presenter-1")
        seat.liveRoomViewModel.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        // p1 sits on mic 1 and g2 on mic 2, so only g2 matches this seat.
        seat.liveRoomViewModel.rtcMembers.value = listOf(
            RtcMember("p1", nickname = "主持人", micId = 1, micType = "video"),
            RtcMember("g2", nickname = "一二三四五六七", gender = 1, age = 28, location = "北京", micId = 2, micType = "video")
        )
        // The nickname view stays empty until the seat has shown g2, so a non-empty text marks the
        // seat ready.
        waitFor { seat.requireView().findViewById<TextView>(me.daltavia.R.id.bottomNickname).text.isNotEmpty() }
        return seat
    }

    @Test
    fun theRoomLoadsASeatForThePresenterTheManAndTheWoman() {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        // a room with a CDN stream loads its modules 600 ms after its view; each video view routes its seat
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Sorting makes the check independent of the order the room added the seats in: one seat
        // each for mics 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), room.childFragmentManager.fragments.filterIsInstance<LiveRtcVideoFragment>().map { it.micId }.sorted())
    }

    @Test
    fun theMaleSeatShowsTheGuestOnItsMic() {
        val seat = maleSeatWithGuest()

        // The seven-character nickname is cut to its first five characters followed by "...".
        assertEquals("一二三四五...", seat.requireView().findViewById<TextView>(me.daltavia.R.id.bottomNickname).text.toString())
        // Age and location are joined as 28岁 北京.
        assertEquals("28岁 北京", seat.requireView().findViewById<TextView>(me.daltavia.R.id.bottomBaseInfo).text.toString())
        assertEquals(View.VISIBLE, seat.requireView().findViewById<View>(me.daltavia.R.id.bottomInfoLayout).visibility)
    }

    @Test
    fun aBirthdayMessageForTheSeatsGuestShowsTheBirthdayButton() {
        val seat = maleSeatWithGuest()
        val birthday = seat.requireView().findViewById<View>(me.daltavia.R.id.inviteBirthdayTeamBtn)
        assertEquals(View.GONE, birthday.visibility)

        // The first message names g3, who is not on this seat, the second g2, who is; the button
        // must end up visible.
        ImDataSource.dispatch("""{"msgType":"VIDEO_ROOM_BIRTHDAY","birthday":{"id":"g3","is_birthday":true}}""")
        ImDataSource.dispatch("""{"msgType":"VIDEO_ROOM_BIRTHDAY","birthday":{"id":"g2","is_birthday":true}}""")
        waitFor { birthday.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, birthday.visibility)
    }

    @Test
    fun aSuccessfulInviteToAnEmptySeatShowsItsWaitingHint() {
        val seat = maleSeatWithGuest()
        // A second seat for mic 3, which no member in rtcMembers holds, is added to the same
        // container through the room's fragment manager.
        val empty = LiveRtcVideoFragment().apply { micId = 3 }
        seat.parentFragmentManager.beginTransaction().add(R.id.guest_bottom_layout, empty).commitNowAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        val hint = empty.requireView().findViewById<View>(me.daltavia.R.id.text_wait_invite)
        assertEquals(View.GONE, hint.visibility)

        // The server took the invitation: the room's own repo with operateInvite answering yes.
        val repo = object : RoomRepo by seat.liveRoomViewModel.getRoomRepo() {
            override suspend fun operateInvite(room: LiveRoom, targetId: String, micId: Int, micType: String, status: Int, accept: Boolean, free: Boolean) = true
        }
        val room = seat.liveRoomViewModel.liveRoomFlow.value!!
        // Invites g3 to mic 3; once the invite has gone through, the empty seat for mic 3 is
        // expected to show its waiting hint.
        SendInviteViewModel(repo).sendInvite(listOf("g3"), "list", InviteConfig(room, "g3", 3, "video", 1, true))
        waitFor { hint.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, hint.visibility)
    }

    @Test
    fun theInviteListMadeAgainAddsAFurtherPageOnce() {
        val server = MockWebServer()
        // Two pages are queued in order: two members, then one.
        server.enqueue(MockResponse().setBody("""[{"id":"m1"},{"id":"m2"}]"""))
        server.enqueue(MockResponse().setBody("""[{"id":"m3"}]"""))
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(LiveMemberListViewModel.MemberListApi::class.java)
        loadKoinModules(module(override = true) { viewModel { LiveMemberListViewModel(api) } })
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        // A list for room r2 built with the friends argument.
        val list = LiveMemberListFragment.newInstance(LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2"), "friends", 2)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.user_list_recycler_view)
        waitFor { rows.adapter?.itemCount == 2 }

        // the list's view is taken down and made again, then the next page comes in
        host.supportFragmentManager.beginTransaction().detach(list).commitNow()
        host.supportFragmentManager.beginTransaction().attach(list).commitNow()
        // Loading more asks for the next queued page, which brings the third member.
        list.requireView().findViewById<SmartRefreshLayout>(R.id.user_list_refresh_layout).autoLoadMore()
        waitFor { (rows.adapter?.itemCount ?: 0) >= 3 }
        // One more looper turn, so a page added a second time would show before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
        // Two members plus one from the next page give 3; the same page added twice would give 4.
        assertEquals(3, rows.adapter?.itemCount)
    }

    @Test
    fun checkingASecondMemberInTheRoomListUnchecksTheFirst() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""[{"id":"m1"},{"id":"m2"}]"""))
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(LiveMemberListViewModel.MemberListApi::class.java)
        loadKoinModules(module(override = true) { viewModel { LiveMemberListViewModel(api) } })
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        // The same list built with the room argument, where checking a row is tested.
        val list = LiveMemberListFragment.newInstance(LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2"), "room", 2)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.user_list_recycler_view)
        waitFor { rows.adapter?.itemCount == 2 }
        server.shutdown()
        // Measures and lays out the list at 720 by 1280 before each lookup, since
        // findViewHolderForAdapterPosition finds only rows that have been laid out; the !! fails
        // if the row is missing.
        fun box(position: Int): CheckBox {
            rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 720, 1280)
            return rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.cb_item_view_invite_select)
        }

        // Checking m2 after m1 leaves only m2 checked and only m2 in getSelected.
        box(0).performClick()
        box(1).performClick()
        assertEquals(listOf(false, true), listOf(box(0).isChecked, box(1).isChecked))
        assertEquals(listOf("m2"), list.getSelected().map { it.id })
    }
}
