package base.common.ui

import app.di.AppUtils

/** The icon of a member's online state (1 online, 2 just left; any other state shows nothing), as [AppUtils.getOnlineIcon]. */
object OnlineStatusIcons {

    @JvmStatic
    fun getIconRes(onlineState: Int): Int = AppUtils.getOnlineIcon(onlineState)
}
