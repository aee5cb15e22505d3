package com.daltavia.ui.message.view

import android.view.View
import android.widget.TextView
import app.core.module.message.chat.item.audio.AudioMessageHelper
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** NewAudioView inflates its layout and shows the duration on the label its bubble's side calls for. */
@RunWith(RobolectricTestRunner::class)
class NewAudioViewTest {

    @Test
    fun rightBubbleShowsItsDurationOnTheLeftLabel() {
        val audio = NewAudioView(RuntimeEnvironment.getApplication())
        audio.setType(AudioMessageHelper.Position.Right)
        audio.setAudioDuration(5)
        val left = audio.findViewById<TextView>(R.id.tv_audio_item_left_duration)
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.GONE, audio.findViewById<TextView>(R.id.tv_audio_item_right_duration).visibility)
        assertEquals("5 \"", left.text.toString())
        audio.setAudioDuration(0)
        assertEquals("", left.text.toString())
    }
}
