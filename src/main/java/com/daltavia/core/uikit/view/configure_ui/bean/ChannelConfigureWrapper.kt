/*
 * Wraps one ChannelConfigInfo in a nullable result property.
 */
package com.daltavia.core.uikit.view.configure_ui.bean

import androidx.annotation.Keep
import app.core.common.model.bean.BaseBean

@Keep
class ChannelConfigureWrapper : BaseBean() {
    var result: ChannelConfigInfo? = null
}
