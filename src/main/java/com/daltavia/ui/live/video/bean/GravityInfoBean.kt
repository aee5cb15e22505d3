/*
 * Carries a response code and error, per-level gravity ranges, total gravity, noble tier flags and
 * level progress; level and percent use -1 when unset.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean
import java.util.ArrayList

class GravityInfoBean : BaseBean() {
    var code = 0
    var error: String? = null
    var gravity_info: ArrayList<GravityInfo>? = null

    var gravity: Long = 0
    var nobles: NobleInfo? = null

    var level = -1

    /**
     * Stays 55 unless it is assigned another value.
     */
    var max_level = 55

    var percent = -1f
    var left: String? = null

    class NobleInfo : BaseBean() {
        var gold = false
        var platinum = false
        var diamonds = false
    }

    /**
     * Each entry spans min_gravity to max_gravity, with a rate that defaults to 1.
     */
    class GravityInfo : BaseBean() {
        var level: Int? = null
        var gravity: Long? = null
        var max_gravity: Long = 0
        var min_gravity: Long = 0
        var rate = 1f
    }
}
