/*
 * Checks LiveMemberCardViewModel against a MockWebServer whose dispatcher answers by path: member
 * info for m9, the admin list of room 100, and an empty object for anything else. The view model
 * gets the presenter and room id first, then collectors on the main looper gather what its member
 * and card-state flows emit, and init starts the loading. The test waits for the first card state
 * and expects exactly one member and one state.
 */
package com.daltavia.ui.live.business.membercard

import android.os.Looper
import base.module.feature.live.business.membercard.repo.LiveInfoCardRepo
import base.module.feature.live.business.membercard.repo.LiveMemberCardApi
import base.module.feature.live.business.membercard.repo.bean.CardState
import com.daltavia.ui.me.bean.V2Member
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The live room's member card: the card loads the member and works out what the viewer may do. */
@RunWith(RobolectricTestRunner::class)
class LiveMemberCardTest {

    @Test
    fun cardLoadsTheMemberAndGivesAnOrdinaryViewerOnlyReportAndChat() {
        val server = MockWebServer()
        // A dispatcher answers whatever path comes in, so the test does not depend on the order of
        // the view model's requests.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/v3/members/m9/info") ->
                    MockResponse().setBody("""{"id":"m9","member_id":"9","nickname":"小雨","sex":1}""")
                request.path!!.startsWith("/v3/video_rooms/100/admins") -> MockResponse().setBody("[7]")
                else -> MockResponse().setBody("{}")
            }
        }
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(LiveMemberCardApi::class.java)
        val viewModel = LiveMemberCardViewModel(LiveInfoCardRepo(api))
        viewModel.setPresenterInfo(PresenterInfo("红娘", "", "1", "100", "p1"))
        viewModel.setRoomId("100")
        val members = mutableListOf<V2Member>()
        val states = mutableListOf<CardState>()
        // Both collectors start and get a looper turn before init, so they are already collecting
        // when the view model emits.
        val job = GlobalScope.launch(Dispatchers.Main) {
            launch { viewModel.observeMemberFlow().collect { members += it } }
            launch { viewModel.observeCardState().collect { states += it } }
        }
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.init("m9", "video_room", "100", null)
        val end = System.currentTimeMillis() + 10_000
        // Polls up to 10 000 ms for a card state, idling the main looper so the collectors on it
        // run.
        while (states.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Cancelling the parent job stops both child collectors before the server is shut down.
        job.cancel()
        server.shutdown()

        // single() fails if the member flow emitted anything other than exactly one member.
        assertEquals("小雨", members.single().nickname)
        // Neither the presenter nor an admin (7 is the room's only admin): "举报" instead of the
        // manage menu, no mic, gag or admin controls, and the chat row for someone else's card.
        assertEquals(CardState(2, 0, false, 0, 0, false, false, false, true, false), states.single())
    }
}
