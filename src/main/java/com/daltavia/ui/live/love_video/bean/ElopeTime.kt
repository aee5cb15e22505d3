/*
 * Holds one remaining-time value, a Long that starts at zero.
 */
package com.daltavia.ui.live.love_video.bean

import app.core.common.model.bean.BaseBean

class ElopeTime : BaseBean() {
    var time_remain: Long = 0
}
