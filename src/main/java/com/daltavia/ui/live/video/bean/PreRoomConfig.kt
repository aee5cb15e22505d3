/*
 * Holds two integer settings: a switch that defaults to 0 and an interval that defaults to 5.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class PreRoomConfig : BaseBean() {
    var android_open: Int = 0
    var time_interval: Int = 5
}
