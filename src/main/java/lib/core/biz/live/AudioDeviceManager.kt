package lib.core.biz.live

import android.content.Context
import android.media.AudioManager
import app.media.file.ActivityUtils

/** Readies the audio route of a call-like room: communication mode, speaker unless a headset is in. */
object AudioDeviceManager {

    @JvmStatic
    fun init() {
        val context = ActivityUtils.getContext() ?: return
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        manager.mode = AudioManager.MODE_IN_COMMUNICATION
        @Suppress("DEPRECATION")
        manager.isSpeakerphoneOn = !manager.isWiredHeadsetOn
    }
}
