package app.core.ui.live.share

import android.view.View
import com.daltavia.ui.live.audio.seven.bean.Room

/** The share entrance of a room's bottom bar: shown only for a room that can be shared (has an id). */
object ShareEntranceHelper {
    @JvmStatic
    fun bindShareLayout(layout: View?, room: Room?) {
        layout?.visibility = if (room?.room_id.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
