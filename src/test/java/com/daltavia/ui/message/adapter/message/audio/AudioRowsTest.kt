/*
 * Creates the UI_TYPE_AUDIO_ME row through ViewHolderFactory and checks that it is an
 * AudioMeViewHolder. It binds a self-sent audio message of five seconds, then checks the duration
 * text and that it is visible.
 */
package com.daltavia.ui.message.adapter.message.audio

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.common.feature.ui.chat.impl.plugin.ViewHolderFactory
import com.daltavia.ui.message.bean.Audio
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A chat's voice message row, made by the chat's holder factory, shows the length of my own voice message on its side. */
@RunWith(RobolectricTestRunner::class)
class AudioRowsTest {

    @Test
    fun myVoiceMessageShowsItsLength() {
        val app = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(app)
        val holder = ViewHolderFactory().createViewHolder(MessageUIBean.UI_TYPE_AUDIO_ME, parent, LayoutInflater.from(app))
        // Checks the factory's mapping from UI_TYPE_AUDIO_ME to AudioMeViewHolder before the cast
        // below relies on it.
        assertTrue(holder is AudioMeViewHolder)
        (holder as AudioMeViewHolder).bindData(MessageUIBean().apply {
            mIsMeSend = true
            mAudio = Audio().apply {
                content = "https://example.com/voice/1.aac"
                duration_in_second = 5
            }
        })
        val shown = holder.itemView.findViewById<TextView>(R.id.tv_audio_item_left_duration)
        // A duration_in_second of 5 is shown as the number, a space and a double quote: "5 \"".
        assertEquals("5 \"", shown.text.toString())
        assertEquals(View.VISIBLE, shown.visibility)
    }
}
