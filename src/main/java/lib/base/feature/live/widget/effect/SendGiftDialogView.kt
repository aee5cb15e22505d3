package lib.base.feature.live.widget.effect

import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.bean.VideoRoom

/** The send-gift invitation a guest on the second mic of a private room is shown after some minutes without a gift. */
interface SendGiftDialogView {
    /** The room the guest is in: its [VideoRoom.member] is the presenter the gift would go to, its mode says private video or audio. */
    fun setVideoRoom(videoRoom: VideoRoom)

    /** The guest took the second mic: the invitation is shown once the configured minutes pass without a gift. */
    fun show()

    /** The guest left the mic (or the room): no invitation any more. */
    fun dismiss()

    /** The guest sent a gift to [target] ([sent]): the wait starts again. */
    fun onSendGift(target: LiveMember?, sent: Boolean)
}
