package app.common.ui.live.group.helper

import android.content.Context
import app.base.feature.live.group.floating.LiveGroupStatus
import com.daltavia.ui.live.group.manager.LiveGroupManager

/** Puts a closed group room into the floating window: its manager is kept by [LiveGroupStatus]. */
class LiveGroupFloatHelper private constructor() {

    fun show(context: Context?, manager: LiveGroupManager?) {
        if (context == null || manager == null) return
        LiveGroupStatus.manager = manager
        LiveGroupStatus.setActive(true)
    }

    companion object {
        @JvmStatic
        val instance: LiveGroupFloatHelper by lazy { LiveGroupFloatHelper() }
    }
}
