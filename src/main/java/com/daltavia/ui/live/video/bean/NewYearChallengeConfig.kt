/*
 * Holds two feature switches for the New Year activity; both default to off.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class NewYearChallengeConfig : BaseBean() {
    // 新年活动开关
    var new_year_challenge: Boolean = false
    // 腾气泡开关
    var medal: Boolean = false
}
