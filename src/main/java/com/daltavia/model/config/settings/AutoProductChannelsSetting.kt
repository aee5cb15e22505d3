/*
 * Holds a remote on/off switch and a list of channel keywords. The companion decides from the
 * loaded configuration whether auto-pay is blocked for the app's install channel.
 */
package com.daltavia.model.config.settings

import app.di.PopupGuard
import lib.base.core.channel.market.AppInfoProvider
import app.core.common.model.bean.BaseBean
import app.util.ConfigManager
import java.util.Locale

class AutoProductChannelsSetting : BaseBean() {
    var enable = false
    var channels: List<String>? = null

    companion object {
        @JvmStatic
        fun isBlockAutoPay(): Boolean {
            val settings =
                ConfigManager.getConfiguration()?.auto_product_channels_setting
            // A missing configuration, or a switch that is false or null, means auto-pay is not
            // blocked.
            if (settings?.enable != true) return false
            val channel = AppInfoProvider.getInstance()
                .getChannel(PopupGuard.getAppContext()).lowercase(Locale.getDefault())
            // 当前渠道名包含任一配置的渠道关键字时拦截自动支付
            return settings.channels?.firstOrNull {
                // Null or empty keywords are skipped, because an empty keyword would match every
                // channel. Both sides are lower-cased, so channel "abcstore" matches keyword
                // "Store".
                val lowerChannel = it?.lowercase(Locale.getDefault()) ?: ""
                lowerChannel.isNotEmpty() && channel.contains(lowerChannel, ignoreCase = false)
            } != null
        }
    }
}
