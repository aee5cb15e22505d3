/*
 * Mission progress kept as strings: days, praise rate, praise score and income left, plus the
 * mission name. Setters are private, and CupidTaskBean's data field holds one.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class Data : BaseBean() {
    var day_left: String? = null
        private set
    var praise_rate_left: String? = null
        private set
    var praise_score_left: String? = null
        private set
    var income_left: String? = null
        private set
    var mission_name: String? = null
        private set
}
