package app.common.feature.live.audio.seven.mic

import android.widget.ImageView
import com.daltavia.model.ext.memberCanSpeak
import com.daltavia.ui.live.audio.seven.bean.Room
import me.daltavia.R

/** Shows on a seat's mic icon whether its member may speak in the seven-seat room. */
object MicStateBinder {

    @JvmStatic
    fun bind(room: Room?, memberId: String?, micImg: ImageView?) {
        micImg ?: return
        val canSpeak = room != null && memberId != null && room.memberCanSpeak(memberId)
        micImg.setImageResource(if (canSpeak) R.drawable.ic_seven_room_open_mic else R.drawable.ic_seven_room_close_mic)
    }
}
