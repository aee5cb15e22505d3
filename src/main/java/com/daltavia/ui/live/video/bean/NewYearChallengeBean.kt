/*
 * Holds New Year challenge progress; income and both reward levels arrive as nullable strings, not
 * numbers.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class NewYearChallengeBean : BaseBean() {
    // 当前已有财力值
    var income: String? = null
    // 当前阶段的等级
    var now_reward: String? = null
    // 下一阶段的等级
    var next_reward: String? = null
}
