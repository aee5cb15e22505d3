package modules.shared.app.live.beauty.listener

import core.modules.live.beauty.view.listener.BeautyListener

/** A beauty list's listener as the preview page writes it: the level of the current item and whether its bar is shown. */
interface BeautyLevelListener : BeautyListener {
    fun onLevelChanged(level: Double, show: Boolean)

    override fun onProgress(level: Double, show: Boolean) = onLevelChanged(level, show)
}
