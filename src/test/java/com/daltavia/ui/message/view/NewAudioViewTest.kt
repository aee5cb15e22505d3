/*
 * Builds NewAudioView instances from the application context. The first test sets the bubble side
 * and duration and reads the two duration labels. The second shares one MusicPlayer between two
 * views, clicks both in turn and checks the first stops playing.
 */
package com.daltavia.ui.message.view

import android.view.View
import android.widget.TextView
import app.core.module.message.chat.item.audio.AudioMessageHelper
import app.core.module.message.player.MusicPlayer
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** NewAudioView inflates its layout and shows the duration on the label its bubble's side calls for; another voice played after it leaves it not playing. */
@RunWith(RobolectricTestRunner::class)
class NewAudioViewTest {

    @Test
    fun rightBubbleShowsItsDurationOnTheLeftLabel() {
        val audio = NewAudioView(RuntimeEnvironment.getApplication())
        // A Right bubble shows its duration on the left label and hides the right one.
        audio.setType(AudioMessageHelper.Position.Right)
        audio.setAudioDuration(5)
        val left = audio.findViewById<TextView>(R.id.tv_audio_item_left_duration)
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.GONE, audio.findViewById<TextView>(R.id.tv_audio_item_right_duration).visibility)
        // The duration is written as the number, a space and a double quote: 5 gives 5 ".
        assertEquals("5 \"", left.text.toString())
        audio.setAudioDuration(0)
        // A duration of 0 clears the label instead of showing 0 ".
        assertEquals("", left.text.toString())
    }

    @Test
    fun playingAnotherMessageLeavesTheFirstNotPlaying() {
        val app = RuntimeEnvironment.getApplication()
        val player = MusicPlayer(app)
        // Both views share one player, so the second click takes it over from the first.
        val first = NewAudioView(app).apply { setMediaPlayer(player); setUrl("file:///first.aac") }
        val second = NewAudioView(app).apply { setMediaPlayer(player); setUrl("file:///second.aac") }
        first.performClick()
        second.performClick()
        assertFalse(first.isPlaying())
        // The player is released at the end so it does not outlive the test.
        player.release()
    }
}
