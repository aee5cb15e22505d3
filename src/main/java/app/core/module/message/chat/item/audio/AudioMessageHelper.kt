package app.core.module.message.chat.item.audio

import com.daltavia.ui.message.adapter.message.MusicPlayerManager
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.NewAudioView

/** Audio message rows of a chat. */
object AudioMessageHelper {

    /** The side of the chat an audio bubble stands on: Left for the other member's, Right for one's own. */
    enum class Position { Left, Right }

    /**
     * Sets [view] up for the audio of [data]: on the sender's side, playing the audio's url through
     * the chat's shared player, with its length in seconds.
     */
    @JvmStatic
    fun playAudio(view: NewAudioView, data: MessageUIBean) {
        view.setType(if (data.mIsMeSend == true) Position.Right else Position.Left)
        view.setMediaPlayer(MusicPlayerManager.getMusicPlayer())
        view.setUrl(data.mAudio?.content)
        view.setAudioDuration(data.mAudio?.duration_in_second ?: 0)
    }
}
