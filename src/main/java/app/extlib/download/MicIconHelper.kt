package app.extlib.download

import android.widget.ImageView
import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.AudiencenSampleMember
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

    /**
     * Sets an audio mic seat's icon by its member's sex (male: sex 0): open while [canSpeak],
     * closed otherwise. [isSelf] marks the member's own mic button, which shows the same icons.
     */
    @JvmStatic
    fun updateMicIcon(member: AudiencenSampleMember?, canSpeak: Boolean, imageView: ImageView?, isSelf: Boolean) {
        val male = member?.sex == 0
        setMicIcon(
            null, canSpeak, imageView,
            if (male) me.daltavia.R.drawable.icon_live_male_mic_open else me.daltavia.R.drawable.icon_live_female_mic_open,
            if (male) me.daltavia.R.drawable.icon_live_male_mic_close else me.daltavia.R.drawable.icon_live_female_mic_close
        )
    }
}
