package vendor.media.sdk.player.util

import android.content.Context
import android.media.AudioManager
import vendor.media.sdk.player.core.PlayerController

/**
 * Holds audio focus while [controller] plays: a loss pauses it (and a transient loss resumes it when
 * focus comes back), a loss that may duck lowers the volume until focus returns.
 */
class AudioFocusHelper(context: Context, private val controller: PlayerController) :
    AudioManager.OnAudioFocusChangeListener {

    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private var pausedByLoss = false
    private var currentFocus = AudioManager.AUDIOFOCUS_NONE

    /** Asks for focus; true when it was granted (or is already held). */
    @Suppress("DEPRECATION")
    fun request(): Boolean {
        if (currentFocus == AudioManager.AUDIOFOCUS_GAIN) return true
        val result = audioManager?.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            currentFocus = AudioManager.AUDIOFOCUS_GAIN
            return true
        }
        return false
    }

    @Suppress("DEPRECATION")
    fun abandon() {
        audioManager?.abandonAudioFocus(this)
        currentFocus = AudioManager.AUDIOFOCUS_NONE
        pausedByLoss = false
    }

    override fun onAudioFocusChange(focusChange: Int) {
        if (currentFocus == focusChange) return
        currentFocus = focusChange
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {
                if (pausedByLoss) controller.start()
                pausedByLoss = false
                if (!controller.isMute()) controller.setVolume(1f, 1f)
            }
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (controller.isPlaying()) {
                    pausedByLoss = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    controller.pause()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (controller.isPlaying() && !controller.isMute()) controller.setVolume(0.1f, 0.1f)
            }
        }
    }
}
