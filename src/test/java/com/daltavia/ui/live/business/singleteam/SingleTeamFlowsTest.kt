/*
 * Checks the single team module that the live room loads by itself. Before each test the
 * SingleTeamApi entry in ApiFactory's private services map is set to one built on a MockWebServer
 * that answers every request with an empty object and posts callbacks to the main looper. After
 * each test the activity is destroyed, that entry and the preference are removed and the server is
 * shut down. openTeam opens the room, idles past the module delay and finds the module by its tag;
 * one test joins twice and expects an apply request each time, the other feeds join-guide
 * arguments and expects the guide only for the presenter's id.
 */
package com.daltavia.ui.live.business.singleteam

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.core.ui.live.video.singleteam.api.SingleTeamApi
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.chat.event.EventJoinSingleTeam
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import com.obrovan.core.liveroom.ui.guide.jointeam.JoinTeamGuideDialog
import com.obrovan.core.liveroom.ui.guide.jointeam.bean.ArgumentsBean
import kotlinx.coroutines.runBlocking
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The room's single team module, as the live room loads it after its view: joining the presenter's
 * team (its cost asked once) and the join guide for the presenter's team.
 */
@RunWith(RobolectricTestRunner::class)
class SingleTeamFlowsTest {

    private val server = MockWebServer()
    /**
     * Kept so undo() can destroy the activity.
     */
    private var host: ActivityController<LivePresenterCommentDialogUI>? = null

    /**
     * Reads ApiFactory's private services field by reflection on each access, so a test can put
     * its own SingleTeamApi in the map and take it out again.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serverOnThisMachine() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        // The factory's Retrofit is copied, keeping its converters, with the server as base URL
        // and callbacks posted to the main looper, so they run when the test idles it.
        services[SingleTeamApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(SingleTeamApi::class.java)
    }

    @After
    fun undo() {
        host?.destroy()
        // Takes the test's API out of the map so it does not outlive this test.
        services.remove(SingleTeamApi::class.java)
        AppContextProvider.getPreferences().remove(HINT_SHOWN)
        server.shutdown()
    }

    /** The room opened as its activity adds it; its modules load 600 ms after its view. */
    private fun openTeam(): Pair<LiveRoomFragment, LiveSingleTeamFragment> {
        val controller = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().also { host = it }
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        // One second of looper time covers the module delay, so the single team module has been
        // added by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The cast fails if no fragment was added under that tag.
        return room to room.childFragmentManager.findFragmentByTag("single_team_fragment") as LiveSingleTeamFragment
    }

    /**
     * Each takeRequest waits up to 2 s and generateSequence ends at the first null, so earlier
     * requests are skipped and the result is null when no apply request came before the server
     * fell quiet for 2 s.
     */
    private fun applied() = generateSequence { server.takeRequest(2, TimeUnit.SECONDS) }
        .firstOrNull { it.path == "/v3/single_team/apply" }

    @Test
    fun joiningTheTeamAsksItsCostOnceThenApplies() {
        AppContextProvider.getPreferences().putValue(HINT_SHOWN, true)
        val (_, team) = openTeam()
        team.joinSingleTeam(EventJoinSingleTeam())
        shadowOf(Looper.getMainLooper()).idle()
        // The first join shows the cost hint in the activity's fragment manager, not the module's.
        val hint = team.requireActivity().supportFragmentManager.findFragmentByTag("JoinTeamCostHintDialog") as DialogFragment
        // Clicking this button in the hint's dialog leads to the apply request.
        hint.dialog!!.findViewById<View>(R.id.hidden_attr_btn2).performClick()
        assertTrue(applied() != null)

        // the cost was shown: a second join applies at once
        team.joinSingleTeam(EventJoinSingleTeam())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(applied() != null)
    }

    @Test
    fun theJoinGuideShowsOnlyForThePresentersTeam() {
        val (room, team) = openTeam()
        // p1 is the presenter's id, which the guide arguments are compared against.
        room.viewModel.presenterInfoFlow.value = PresenterInfo("月老", "", "", "", "p1")
        shadowOf(Looper.getMainLooper()).idle()

        // Arguments for p2, not the presenter, must leave no guide dialog.
        runBlocking { team.viewModel.joinTeamArgsFlow.emit(ArgumentsBean().apply { mTargetId = "p2" }) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(team.childFragmentManager.findFragmentByTag("joinTeamGuideDialog"))

        runBlocking { team.viewModel.joinTeamArgsFlow.emit(ArgumentsBean().apply { mTargetId = "p1" }) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(team.childFragmentManager.findFragmentByTag("joinTeamGuideDialog") is JoinTeamGuideDialog)
    }

    private companion object {
        /**
         * Preference key the first test sets before the room opens; undo() removes it.
         */
        const val HINT_SHOWN = "h5_join_team_dialog_show"
    }
}
