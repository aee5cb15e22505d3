/*
 * Drives RtcService through PrivateBlindVideoPlayer's play and stopPlayback, and records as
 * strings, in order, the engine callbacks a registered handler receives. Each test starts from a
 * destroyed service configured with a test app id, so getInstance builds a fresh one. Afterwards
 * playback stops, the handler is removed, and the app id read when the test object was created is
 * put back. A join with no token returns -1 and reaches no callback.
 */
package com.daltavia.core.rtc

import android.widget.FrameLayout
import app.core.rtc.event.EventHandler
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.ui.live.video.bean.VideoRoom
import io.agora.rtc.IRtcEngineEventHandler
import lib.app.feature.live.video.player.PrivateBlindVideoPlayer
import lib.sdk.core.rtc.role.RtcRole
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The RTC service joins and leaves a room's channel over the engine's stand-in, as the home room
 * lists' video preview ([PrivateBlindVideoPlayer]) drives it.
 */
@RunWith(RobolectricTestRunner::class)
class RtcChannelTest {

    /**
     * Read when each test instance is built, before freshEngine changes it.
     */
    private val appIdBefore = RtcService.getConfig().agoraAppId
    private val events = mutableListOf<String>()
    private val handler = object : EventHandler {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            events.add("joined $channel")
        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            events.add("left")
        }
    }

    @Before
    fun freshEngine() {
        // Destroying first makes the next getInstance build a service with the test app id instead
        // of reusing a shared one.
        RtcService.destroy()
        RtcService.config { agoraAppId = "test-app" }
    }

    @After
    fun restore() {
        PrivateBlindVideoPlayer.instance.stopPlayback()
        RtcService.getSharedInstance()?.unRegisterEventHandler(handler)
        RtcService.destroy()
        RtcService.config { agoraAppId = appIdBefore }
    }

    private fun room(token: String?) = VideoRoom().apply {
        room_id = "r1"
        channel_id = "ch1"
        access_token = token
        which = "1"
    }

    @Test
    fun aRoomsPreviewJoinsItsChannelAndLeavesWhenItStops() {
        val card = FrameLayout(RuntimeEnvironment.getApplication())
        // The handler is registered before play so that the join's callback is recorded.
        RtcService.getInstance(RuntimeEnvironment.getApplication(), "1")!!.registerEventHandler(handler)

        PrivateBlindVideoPlayer.instance.play(room("t1"), "7", card) {}
        val service = RtcService.getSharedInstance()!!
        assertTrue(service.isJoinChannelInvoked())
        // Checked right after play, so the join and its callback both happen within that call.
        assertEquals(listOf("joined ch1"), events)

        PrivateBlindVideoPlayer.instance.stopPlayback()
        assertFalse(service.isJoinChannelInvoked())
        assertEquals(listOf("joined ch1", "left"), events)
    }

    @Test
    fun aJoinWithoutTokenIsRefusedBeforeTheEngine() {
        val service = RtcService.getInstance(RuntimeEnvironment.getApplication(), "1")!!
        service.registerEventHandler(handler)
        // The call returns -1 with no channel joined and no callback, so the missing token stops
        // it before any join.
        assertEquals(-1, service.joinChannel(null, null, "ch1", RtcRole.AUDIENCE, VideoEncoderConfig()))
        assertFalse(service.isJoinChannelInvoked())
        assertEquals(emptyList<String>(), events)
    }
}
