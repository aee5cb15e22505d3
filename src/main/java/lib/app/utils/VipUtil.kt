package lib.app.utils

import android.content.Context
import app.util.PageRouter

/** Opens the VIP purchase page. */
object VipUtil {

    /** The purchase page, opened by [action] (null: none) and saying which tap led there ([launchVip]). */
    @JvmStatic
    fun startVipPage(context: Context?, action: String?, launchVip: String?) {
        PageRouter.gotoBuyVip(context, action, launchVip, null, 0)
    }
}
