package com.daltavia.ui.live.video.bean

import lib.core.base.model.bean.BaseBean

/**
 * Both switches default to false, so a missing field turns the feature off.
 */
class NewYearChallengeConfig : BaseBean() {
    // 新年活动开关
    var new_year_challenge: Boolean = false
    // 腾气泡开关
    var medal: Boolean = false
}
