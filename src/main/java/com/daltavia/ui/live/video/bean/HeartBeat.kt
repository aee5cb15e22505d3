/*
 * Holds a heartbeat count plus existence and display flags, all starting at zero.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class HeartBeat : BaseBean() {
    var heartbeat_count = 0
    //存在为2 则 不存在为0
    var heartbeat_flag = 0

    //不显示为0
    var is_light = 0
}
