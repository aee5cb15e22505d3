/*
 * Holds a leave flag and value, defaulting to false and 10, plus five optional gravity level
 * entries that each carry an int, a name and details.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class GravityLevelDetailsBean : BaseBean() {
    var openLeave = false
    var leave = 10
    var gravity_one: GravityLevelType? = null
    var gravity_oneTwo: GravityLevelType? = null
    var gravity_two: GravityLevelType? = null
    var gravity_three: GravityLevelType? = null
    var gravity_for: GravityLevelType? = null

    class GravityLevelType : BaseBean() {
        var int: Int? = null
        var name: String? = null
        var details: String? = null
    }
}
