/*
 * Carries rank-change text and a rank; rank defaults to 0, while is_province stays null until set.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamRankChanged : BaseBean() {

    var text: String? = null

    var rank: Int? = 0

    // 是否是省榜
    var is_province: Boolean? = null
}
