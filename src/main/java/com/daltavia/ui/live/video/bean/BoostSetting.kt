/*
 * Reset time defaults to hour 6, minute 0; single_gift has no default.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

data class BoostSetting(
        var reset_hour: Int = 6,
        var reset_minute: Int = 0,
        var single_gift: SingleGift?
) : BaseBean()
