/*
 * Carries one lottery reward result as a BaseBean data class.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

data class BoostCupidLotteryResult(
        var reward_type: String = "",
        var reward_image: String = "",
        var reward_count: Int = 0,
        var reward_name: String = "",
        var card_index: Int = 0
) : BaseBean() {
    /**
     * Body properties such as code and error are left out of the generated equals, hashCode,
     * toString and copy.
     */
    var code: Int = 0
    var error: String? = ""
}
