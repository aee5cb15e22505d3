package lib.base.feature.live.widget.effect

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.view.VideoSendGiftDialog
import com.daltavia.ui.me.bean.V2Member
import lib.base.feature.live.room.effect.event.OpenGiftEvent
import org.greenrobot.eventbus.EventBus

/**
 * [SendGiftDialogView] over [VideoSendGiftDialog]: while the guest is on the second mic, the dialog opens after the
 * configuration's `exclusive_send_gift_guidance.guest_on_wheat_time` minutes (when its alert is on for the room's kind,
 * private video or private audio); a gift sent in between starts the wait again. Its send button opens the room's
 * gift panel on the presenter.
 */
class SendGiftDialogImpl(
    private val fragment: Fragment,
    private val configuration: V3Configuration?,
) : SendGiftDialogView {

    private val handler = Handler(Looper.getMainLooper())
    private var videoRoom: VideoRoom? = null
    private var dialog: VideoSendGiftDialog? = null
    private var waiting = false
    private val showTask = Runnable { waiting = false; showDialog() }

    override fun setVideoRoom(videoRoom: VideoRoom) {
        this.videoRoom = videoRoom
    }

    override fun show() {
        if (waiting || dialog?.isShowing == true) return
        val guidance = configuration?.exclusive_send_gift_guidance ?: return
        val alertOn = if (videoRoom?.isAudioBlindDate() == true) guidance.guest_can_show_alert_audio == 1
        else guidance.guest_can_show_alert_private == 1
        if (!alertOn) return
        waiting = true
        handler.postDelayed(showTask, guidance.guest_on_wheat_time * 60_000L)
    }

    override fun dismiss() {
        handler.removeCallbacks(showTask)
        waiting = false
        dialog?.dismiss()
        dialog = null
    }

    override fun onSendGift(target: LiveMember?, sent: Boolean) {
        if (!sent) return
        dismiss()
        show()
    }

    private fun showDialog() {
        val context = fragment.context ?: return
        if (!fragment.isAdded) return
        val presenter = videoRoom?.member
        dialog = VideoSendGiftDialog(context, presenter, configuration) { _ ->
            dialog?.dismiss()
            EventBus.getDefault().post(OpenGiftEvent(V2Member().apply {
                id = presenter?.member_id
                nickname = presenter?.nickname
                avatar_url = presenter?.avatar_url
            }))
        }.also { it.show() }
    }
}
