package app.core.base.analytics.event

import app.core.base.sensors.page.PageTracker

/** Where a VIP purchase page was opened from (the cashier's "launch_vip" parameter). */
enum class VipSceneType(val value: String) {
    CLICK_VIP_CENTER(PageTracker.EventName.CLICK_VIP_CENTER.value())
}
