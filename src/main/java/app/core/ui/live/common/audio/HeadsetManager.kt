package app.core.ui.live.common.audio

import android.content.Context
import android.media.AudioManager

/** Routes a room's sound by the headset: into it while one is plugged in, else to the speaker. */
class HeadsetManager private constructor(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    fun onHeadsetPlugged() {
        @Suppress("DEPRECATION")
        audioManager?.isSpeakerphoneOn = false
    }

    fun onHeadsetUnplugged() {
        @Suppress("DEPRECATION")
        audioManager?.isSpeakerphoneOn = true
    }

    companion object {
        @Volatile
        private var instance: HeadsetManager? = null

        @JvmStatic
        fun getInstance(context: Context): HeadsetManager =
            instance ?: synchronized(this) {
                instance ?: HeadsetManager(context.applicationContext).also { instance = it }
            }
    }
}
