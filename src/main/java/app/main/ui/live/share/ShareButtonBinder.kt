package app.main.ui.live.share

import android.view.View
import android.widget.ImageView
import com.daltavia.ui.live.base.model.BaseLiveRoom

/** Shows a room's share button only while there is a room to share. */
object ShareButtonBinder {
    @JvmStatic
    fun bind(button: ImageView?, room: BaseLiveRoom?) {
        button ?: return
        button.visibility = if (room?.room_id.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
