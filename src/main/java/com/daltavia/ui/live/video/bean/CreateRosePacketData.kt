/*
 * Rose packet creation limits, defaulting to 20 minimum roses, max counts 20 and 5, overtime 60.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class CreateRosePacketData : BaseBean() {
    var rose_count = 0
    var min_rose = 20
    var max_count = 20
    var other_max_count = 5
    var overtime = 60
    var play: Array<String>? = null
}
