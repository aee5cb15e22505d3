/*
 * Derives two 0/1 flags from the configuration, each saying whether the app's market channel
 * appears in one auto-product channel setting. The constructor calls isSupportAutoPaid once per
 * setting. The no-argument form leaves both flags at 0 for deserialization.
 */
package com.daltavia.model.net

import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.config.settings.AutoProductChannelsSetting
import app.di.PopupGuard
import lib.base.core.channel.market.AppInfoProvider
import app.core.common.model.bean.BaseBean
import java.util.Locale

class AutoPaidConfigInfo() : BaseBean() {
    /**
     * Set to 1 when auto_product_channels_setting matches the channel; serialized as
     * url_auto_paid.
     */
    @SerializedName(value = "url_auto_paid")
    var blockAutoProductPaid = 0

    @SerializedName(value = "hide_auto_paid")
    var compliantAutoPaid = 0

    /**
     * A null configuration makes both settings null, so both flags end as 0.
     */
    constructor(configuration: V3Configuration?) : this() {
        AppMethodBeat.i(262725)
        blockAutoProductPaid = isSupportAutoPaid(configuration?.auto_product_channels_setting)
        compliantAutoPaid = isSupportAutoPaid(configuration?.compliant_auto_product_setting)
        AppMethodBeat.o(262725)
    }

    // 当前渠道是否支持自动下单
    private fun isSupportAutoPaid(autoProductChannelsSetting: AutoProductChannelsSetting?): Int {
        AppMethodBeat.i(262726)
        // A missing setting, or enable being false or null, returns 0 before any channel lookup.
        if (autoProductChannelsSetting?.enable != true) {
            AppMethodBeat.o(262726)
            return 0
        }
        val channels = autoProductChannelsSetting.channels
        val channel = AppInfoProvider.getInstance().getMarketChannel(PopupGuard.getAppContext())
            .lowercase(Locale.getDefault())
        // A match is a case-insensitive substring test. For example, channel "huawei_pro" matches
        // listed "huawei". Empty or null entries are skipped, since "" would be contained in every
        // channel.
        val findVal = channels?.find {
            it?.lowercase(Locale.getDefault()).orEmpty().run { isNotEmpty() && channel.contains(this) }
        }
        AppMethodBeat.o(262726)
        return if (findVal == null) {
            0
        } else {
            1
        }
    }
}
