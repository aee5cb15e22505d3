package lib.app.feature.live.widget.floating

import android.view.ViewGroup
import com.daltavia.ui.live.video.widget.view.LiveVideoFloatView

/** The small window a public video room goes on playing in once its screen is left. */
class VideoFloatWindowManager private constructor() {

    /** The room window showing now, if any. */
    var floatView: LiveVideoFloatView? = null

    /**
     * Closes the window showing now: it leaves the room's channel and chat room and is taken off the
     * screen. [roomEnded] tells that the room itself is over (else the member closed it, or the room
     * went to replay).
     */
    fun dismiss(roomEnded: Boolean) {
        val view = floatView ?: return
        floatView = null
        view.destroy()
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        @JvmStatic
        val instance = VideoFloatWindowManager()
    }
}
