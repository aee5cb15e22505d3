package shared.module.moment.business.live.svga

import android.view.View
import com.daltavia.core.uikit.view.UiKitLiveVideoSvgView
import com.daltavia.home_common.bean.LiveStatus

/** The "live now" mark beside a moment's author. */
object LiveSvgHelper {
    /** Shows and plays [view] while [liveStatus] says the author is live; hides it otherwise. */
    @JvmStatic
    fun showLiveStatus(liveStatus: LiveStatus?, view: UiKitLiveVideoSvgView?) {
        if (view == null) return
        if (liveStatus?.is_live == true) {
            view.visibility = View.VISIBLE
            view.play()
        } else {
            view.visibility = View.GONE
        }
    }
}
