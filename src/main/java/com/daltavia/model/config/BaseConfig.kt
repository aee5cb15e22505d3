/*
 * Groups integer reward amounts, an age limit and an audio call count, all 0 by default.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class BaseConfig : BaseBean() {
    var video_blind_date_reward = 0
    var blind_date_duration_reward = 0
    var first_login_reward = 0
    var max_baby_cupid_age = 0
    var audio_call_max_count = 0
}
