package com.obrovan.core.liveroom

import androidx.fragment.app.Fragment
import app.live.base.core.repo.CupidRepo
import app.live.base.core.repo.CupidRepository
import com.obrovan.core.liveroom.repo.datasource.server.response.AudienceClosedData
import com.obrovan.core.liveroom.repo.datasource.server.response.CupidClosedData
import com.obrovan.core.liveroom.ui.closedview.AudienceClosedViewModel
import com.obrovan.core.liveroom.ui.closedview.CupidClosedViewModel
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The closed room's pages take their data from the App's Koin: the presenter's mission and the rooms to go on to. */
@RunWith(RobolectricTestRunner::class)
class ClosedRoomPagesTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /** The closed pages' fragment as the room hosts it, with the repository answering from [server]. */
    private fun closedPage(vararg bodies: String): Fragment {
        bodies.forEach { server.enqueue(MockResponse().setBody(it)) }
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(CupidRepository.ClosedApi::class.java)
        loadKoinModules(module(override = true) { single<CupidRepo> { CupidRepository(api) } })
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        return Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "closed").commitNow() }
    }

    private fun <T> await(values: List<T>) {
        repeat(100) { if (values.isNotEmpty()) return; ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    @Test
    fun theAudienceIsOfferedOnlyOtherVisibleLiveRooms() {
        val page = closedPage(
            """[{"scene_id":"7","is_live":true,"video_room_info":{"visible":0}},
               {"scene_id":"5","is_live":true,"video_room_info":{"visible":0}},
               {"scene_id":"8","is_live":false,"video_room_info":{"visible":0}},
               {"scene_id":"9","is_live":true}]"""
        )
        val viewModel = page.getViewModel(clazz = AudienceClosedViewModel::class)
        val lists = mutableListOf<List<AudienceClosedData>>()
        val job = GlobalScope.launch(Dispatchers.Main) { viewModel.getAudienceClosedFlow().collect { lists += it } }
        ShadowLooper.idleMainLooper()

        viewModel.getAudienceClosedData("5")
        await(lists)
        job.cancel()

        assertEquals(listOf("7"), lists.single().map { it.scene_id })
    }

    @Test
    fun thePresenterSeesTheClosingRoomsMission() {
        val page = closedPage("""{"will_expire":3}""")
        val viewModel = page.getViewModel(clazz = CupidClosedViewModel::class)
        val missions = mutableListOf<CupidClosedData>()
        val job = GlobalScope.launch(Dispatchers.Main) { viewModel.getCupidClosedFlow().collect { missions += it } }
        ShadowLooper.idleMainLooper()

        viewModel.getCupidClosedData()
        await(missions)
        job.cancel()

        assertEquals(3, missions.single().will_expire)
        val path = server.takeRequest().path!!
        assertTrue(path, path.contains("scene=close_room"))
    }
}
