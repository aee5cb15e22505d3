/*
 * Builds a seat view model on fresh repositories with a fixed room and presenter, hands it one
 * member, then reads the first non-null UI state to check what the seat shows. Each test keeps the
 * order seat(), setMember, state(). The presenter's id decides whether the seat offers a gift.
 */
package com.daltavia.ui.live.business.videoview

import android.os.Looper
import app.main.ui.live.business.videoview.repo.RoomRepository
import app.main.ui.live.business.videoview.state.RoomUiState
import app.feature.business.live.room.data.source.ImDataSource
import app.room.base.core.repo.CardRepository
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A video seat's view model works out what the seat shows from its member and the presenter. */
@RunWith(RobolectricTestRunner::class)
class LiveRtcVideoViewModelTest {

    /**
     * Room and presenter are set before any member, so every member is judged against the
     * presenter id "presenter-1".
     */
    private fun seat(): LiveRtcVideoViewModel = LiveRtcVideoViewModel(RoomRepository(), ImDataSource(), CardRepository()).apply {
        setLiveRoom(LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2"))
        setPresenter(PresenterInfo("主持人", "", "", "", "presenter-1"))
    }

    private fun LiveRtcVideoViewModel.state(): RoomUiState {
        // Runs whatever the model posted to the main looper. Without this, the state flow may
        // still be null, and first() below would block.
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { uiStateFlow.filterNotNull().first() }
    }

    @Test
    fun aGuestSeatShortensTheNameAndShowsTheMuteMark() {
        val model = seat()
        // The nickname has seven characters and the location four. The expected texts keep five
        // and three of them respectively, each followed by "...", with the age put before the
        // location.
        model.setMember(RtcMember("g1", nickname = "一二三四五六七", gender = 1, age = 28, location = "浙江杭州", micType = "video", mute = true), 2)

        val state = model.state()
        assertEquals("一二三四五...", state.nickname)
        assertEquals("28岁 浙江杭...", state.baseInfo)
        assertTrue(state.showSendGift)
        // The mute flow is expected to give 2, the same number passed as setMember's second
        // argument for this member marked mute.
        assertEquals(2, runBlocking { model.mute.first() })
    }

    @Test
    fun thePresentersOwnSeatOffersNoGift() {
        val model = seat()
        // This member's id equals the presenter's id. That turns the gift button off but still
        // shows the bottom info.
        model.setMember(RtcMember("presenter-1", nickname = "主持人", micType = "video"), 1)

        val state = model.state()
        assertTrue(state.showBottomInfo)
        assertFalse(state.showSendGift)
    }
}
