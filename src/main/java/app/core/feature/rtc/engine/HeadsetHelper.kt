package app.core.feature.rtc.engine

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

/** Whether a headset is plugged in, and the audio route to it or back to the speaker. */
class HeadsetHelper private constructor(context: Context) {

    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val isHeadsetOn: Boolean
        get() = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
            it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || it.type == AudioDeviceInfo.TYPE_USB_HEADSET
        }

    /** Routes the call audio to the headset. */
    fun connect() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = false
    }

    /** Routes the call audio back to the loudspeaker. */
    fun disconnect() {
        audioManager.isSpeakerphoneOn = true
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: HeadsetHelper? = null

        @JvmStatic
        fun getInstance(context: Context): HeadsetHelper =
            instance ?: synchronized(this) { instance ?: HeadsetHelper(context).also { instance = it } }
    }
}
