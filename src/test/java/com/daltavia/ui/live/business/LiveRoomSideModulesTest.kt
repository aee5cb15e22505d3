/*
 * Checks that the KTV, side-room and single-team modules react to what the live room's view model
 * holds. Each test opens a LiveRoomFragment in a LivePresenterCommentDialogUI activity and adds
 * the module fragment to the room's child fragment manager at the room's container id. It then
 * sets a flow on the room's view model and waits for a request or a view change. The KTV and
 * side-room tests first queue a response, start the MockWebServer and register a Koin view model
 * whose Retrofit API points at it, so the module's view model, built when the fragment first asks
 * for it, reaches that server.
 */
package com.daltavia.ui.live.business

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.feature.business.live.room.data.source.ImDataSource
import app.liveroom.rtc.datasource.RtcDataSource
import base.common.feature.live.video.ktv.repository.KtvApi
import com.daltavia.core.rtc.RtcService
import com.daltavia.ui.live.business.ktv.LiveKtvFragment
import com.daltavia.ui.live.business.ktv.LiveKtvViewModel
import com.daltavia.ui.live.business.side.SideRoomFragment
import com.daltavia.ui.live.business.singleteam.LiveSingleTeamBtnFragment
import com.daltavia.ui.live.business.singleteam.LiveSingleTeamViewModel
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import com.obrovan.core.liveroom.ui.side.SideRoomViewModel
import lib.shared.live.room.ktv.data.repo.KtvRepo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.core.common.base.repo.SideRoomRepo
import java.util.concurrent.TimeUnit

/**
 * The live room's KTV lyrics, side panel of other rooms and single team button, each added to the
 * room's container as the room adds it; their view models (Koin) ask a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomSideModulesTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and
     * stop() shuts it down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Builds the given Retrofit interface with the server's root as base URL and Gson as
     * converter, so relative paths such as the KTV program path reach the mock server; it runs
     * inside the Koin lambdas, that is when the view model is first created.
     */
    private fun <T> api(service: Class<T>): T =
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build().create(service)

    /**
     * The activity is taken through setup and the room is added under its tag with a synchronous
     * commitNow; idling the main looper then runs what the room posted while starting, before any
     * module is added.
     */
    private fun openRoom(): LiveRoomFragment {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return room
    }

    /**
     * Adds the module as a child of the room and commits at once, so requireView and the module's
     * view model can be used on the next line.
     */
    private fun LiveRoomFragment.addModule(container: Int, module: Fragment) =
        childFragmentManager.beginTransaction().add(container, module).commitNowAllowingStateLoss()

    /**
     * Polls for up to 5000 ms, idling the main looper and sleeping 20 ms between checks, because
     * answers arrive on OkHttp threads and what they post to the main looper runs only when it is
     * idled; on timeout it returns quietly and the next assertion fails instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The last argument, r2, is the room id that shows up in the request paths checked below.
     */
    private val startedRoom = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")

    @Test
    fun ktvAsksForTheProgramOnceTheLiveHasStartedAndHidesLyricsOffTheMic() {
        server.enqueue(MockResponse().setBody("""{"mode":"follow"}"""))
        server.start()
        // Replaces the KTV view model definition so its repository talks to the mock server;
        // override = true lets it replace a definition that is already loaded.
        loadKoinModules(module(override = true) {
            viewModel { LiveKtvViewModel(ImDataSource(), RtcDataSource(), KtvRepo(api(KtvApi::class.java))) }
        })
        RtcService.config { agoraAppId = "test-app" }
        val room = openRoom()
        val ktv = LiveKtvFragment()
        room.addModule(R.id.live_ktv_layout, ktv)

        // Setting the room flow is what starts the program request; the wait ends as soon as the
        // server has counted one request.
        ktv.liveRoomViewModel.liveRoomFlow.value = startedRoom
        waitFor { server.requestCount > 0 }
        assertEquals("/v3/video_rooms/r2/ktv_program", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // The fragment's root is a ViewGroup; once the lyrics view is its single child it is
        // expected GONE, since this viewer is never put on a mic here.
        val lyrics = ktv.requireView() as ViewGroup
        waitFor { lyrics.childCount == 1 }
        assertEquals(View.GONE, lyrics.getChildAt(0).visibility)
    }

    @Test
    fun sidePanelListsTheOtherRoomsButNotThisOne() {
        // Two rooms come back: r2, the room just opened, and r5.
        server.enqueue(MockResponse().setBody(
            """[{"scene_id":"r2","scene_type":"video_room"},{"scene_id":"r5","scene_type":"video_room","member":{"id":"m5","nickname":"五"}}]"""))
        server.start()
        loadKoinModules(module(override = true) { viewModel { SideRoomViewModel(SideRoomRepo(api(SideRoomRepo.SideRoomApi::class.java))) } })
        val room = openRoom()
        val side = SideRoomFragment()
        room.addModule(R.id.layout_side_room, side)

        // The room's view model is set here, not the module's; the module still sends its request,
        // so both refer to the same LiveRoomViewModel.
        room.getViewModel<LiveRoomViewModel>().liveRoomFlow.value = startedRoom
        assertEquals("/v3/video_rooms/r2/side_list?page=1", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        val list = side.requireView().findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)
        // Two rooms in the answer minus the current one leave a single row.
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter?.itemCount)
    }

    @Test
    fun singleTeamMemberSeesTheTeamButtonInsteadOfFollow() {
        val room = openRoom()
        val button = LiveSingleTeamBtnFragment()
        room.addModule(R.id.single_team_btn, button)
        button.liveRoomViewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "presenter-9", isMatchMaker = false)

        // Status 1 on the team state makes the button report joinStatus true; after one looper
        // turn the team text shows while the follow text and the team image are hidden.
        button.getViewModel<LiveSingleTeamViewModel>().singleTeamState.value = SingleTeamInfo().apply { status = 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.joinStatus)
        assertEquals(View.VISIBLE, button.binding.tvJoinSingleTeam.visibility)
        assertEquals(View.GONE, button.binding.tvFollow.visibility)
        assertEquals(View.GONE, button.binding.imageJoinSingleTeam.visibility)
    }
}
