package app.vip.guide

import app.di.PopupGuard
import app.util.PageRouter

/** Leads a member who hit a VIP-only feature to the VIP purchase page. */
class VipGuideManager private constructor() {

    /** Opens the VIP purchase page over the screen on top, for [scene]. */
    fun show(scene: VipGuideScene) {
        val activity = PopupGuard.getTopActivity() ?: return
        PageRouter.gotoBuyVipFrom(activity, scene.value)
    }

    companion object {
        private val INSTANCE = VipGuideManager()

        @JvmStatic
        fun getInstance(): VipGuideManager = INSTANCE
    }
}
