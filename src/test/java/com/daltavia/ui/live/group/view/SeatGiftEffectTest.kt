/*
 * Builds the group room stage and the gift queue view side by side, links them both ways, seats
 * member 9 on the mic, and then pushes a category-1 gift aimed at member 9 through the queue. The
 * queue's start and stop callbacks call into the stage. The stage finds the seat tagged with the
 * member id and plays the gift there through that seat's effect view. The test checks that the
 * sound is playing and flagged as played. It then runs the main looper three seconds and expects
 * the player to have reached END.
 */
package com.daltavia.ui.live.group.view

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.common.ui.gift.effect.GiftEffectCallback
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The group room's stage: an avatar gift (category 1) sent to a member on the mic plays on that
 * member's seat, with its sound, for as long as the gift queue shows it.
 */
@RunWith(RobolectricTestRunner::class)
class SeatGiftEffectTest {

    @Test
    fun anAvatarGiftPlaysOnItsTargetsSeatUntilTheQueueStopsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The shadow player looks up media info by data source, so the three bytes only make the
        // path exist.
        val sound = File(activity.filesDir, "music_7.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Registers a 1000 ms duration and no preparation delay for that path; the shadow player
        // needs this entry before it can prepare the source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.path), ShadowMediaPlayer.MediaInfo(1000, 0))

        // The stage and the gift view joined as LiveGroupActivity joins them.
        val stage = LiveGroupMicView(activity)
        val gifts = SmallTeamGiftSendAndEffectView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(stage); addView(gifts) })
        stage.setSmallTeamGiftSendAndEffectView(gifts)
        // The stage hears both start and stop, so the seat effect lasts only while the queue shows
        // the gift.
        gifts.setSmallTeamDisplayGiftCall(object : GiftEffectCallback {
            override fun onStartEffect(gift: Gift?, isSelfSend: Boolean) = stage.startGiftEffect(gift, isSelfSend)
            override fun onStopEffect(gift: Gift?, isSelfSend: Boolean) = stage.stopGiftEffect(gift, isSelfSend)
        })
        val team = SmallTeam()
        team.micMembersMap["9"] = STLiveMember().apply { member = V2Member().also { it.id = "9"; it.nickname = "小雨" } }
        stage.notifyMemberListChanged(team, true)

        val gift = Gift()
        gift.category = 1
        gift.target = V2Member().also { it.id = "9" }
        gift.soundFilePath = sound.path
        gift.svgaFilePath = File(activity.filesDir, "gift_id_7.svga").path
        gifts.showGiftEffect(CustomMsg().also { it.gift = gift }, false, false)

        // Seats carry a tag equal to the member id, "9" here.
        val seat = stage.findViewWithTag<LinearLayout>("9")
        val effect = seat.findViewById<SmallTeamCustomSVGAView>(R.id.normalSVGAImageView)
        val player = effect.soundPlayer!!
        assertTrue(player.isPlaying)
        assertTrue(gift.soundPlayed)

        // Three seconds runs well past the 1000 ms registered duration; by then the test expects
        // the player released, in state END.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
