package app.extlib.download

import android.widget.ImageView
import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member

/** Sets a seat's mic icon: [openRes] while its member may speak, [closeRes] otherwise. */
object MicIconHelper {

    /** The member may speak when the room lists them in can_speak. */
    @JvmStatic
    fun setMicIcon(room: PkLiveRoom?, member: V2Member?, imageView: ImageView?, openRes: Int, closeRes: Int) {
        setMicIcon(member?.challenge_gift_type, LiveRoomUtils.isMicOpen(room, member?.id), imageView, openRes, closeRes)
    }

    /**
     * [canSpeak] picks the icon; [challengeGiftType] (the member's gift challenge, if any) is kept
     * on the view as its tag so a later update can tell challenge seats apart.
     */
    @JvmStatic
    fun setMicIcon(challengeGiftType: String?, canSpeak: Boolean, imageView: ImageView?, openRes: Int, closeRes: Int) {
        imageView ?: return
        imageView.setImageResource(if (canSpeak) openRes else closeRes)
        imageView.tag = challengeGiftType
    }
}
