/*
 * Starts BeautyPriviewActivity by passing startBeautyPreview to Screens.startedBy, whose result is
 * the started activity, and then clicks its buttons. With a voice-match config, the start button
 * must open BaseLiveRoomActivity with the room name and the "blinddate" category, and must leave
 * beautyPreview false. The beauty button must make the view_page panel visible.
 */
package com.daltavia.ui.matchmaker

import android.view.View
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.beauty.BeautyPriviewActivity
import me.daltavia.R
import me.daltavia.start.Screens
import modules.shared.base.common.model.LiveGroupModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Going live: the beauty preview's start button hands its config to MatchMakerModule, which opens the room. */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {

    @Test
    fun thePreviewsStartButtonOpensTheVoiceMatchRoom() {
        // beautyPreview starts true, so the final assertion shows that the start path changed it.
        val config = MatchMakerModule.LiveConfig("周末相亲", LiveGroupModel.VOICE_MATCH_ROOM, beautyPreview = true)
        val preview = Screens.startedBy(BeautyPriviewActivity::class.java) {
            BeautyPriviewActivity.startBeautyPreview(it, config)
        }
        preview.findViewById<View>(R.id.text_start_live).performClick()

        // The room activity is read from the preview's shadow, so it is the intent started by that
        // click.
        val room = shadowOf(preview).nextStartedActivity
        assertEquals(BaseLiveRoomActivity::class.java.name, room.component!!.className)
        assertEquals("周末相亲", room.getStringExtra("video_name"))
        assertEquals("blinddate", room.getStringExtra("video_category"))
        assertEquals(false, config.beautyPreview)
    }

    @Test
    fun thePreviewsBeautyButtonOpensItsPanel() {
        val preview = Screens.startedBy(BeautyPriviewActivity::class.java) {
            // With a null config the preview still opens, and its beauty panel starts hidden.
            BeautyPriviewActivity.startBeautyPreview(it, null)
        }
        val tabs = preview.findViewById<View>(R.id.view_page)
        assertFalse(tabs.isShown)
        preview.findViewById<View>(R.id.text_beauty).performClick()
        assertTrue(tabs.isShown)
    }
}
