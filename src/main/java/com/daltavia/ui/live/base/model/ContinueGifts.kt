/*
 * Continuous-gift settings bean: the threshold defaults to 0 and both bubble flags to true when
 * unset.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean

class ContinueGifts : BaseBean() {
    // 连送礼物阈值
    var continue_gifts_threshold: Int = 0
    // 新支持礼物效果
    var gift_levels: List<GiftLevels>? = null
    //送礼气泡是否显示
    var continue_gifts_bubble_on: Boolean = true
    //连送气泡是否显示
    var continue_gifts_on: Boolean = true
    //连送气泡文案配置（话单消息中的文案）
    var continue_gifts_bubble_text: String? = ""
}
