/*
 * Pairs a gravity level, default 0, with a nullable drawable int.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class GravityLevelBean : BaseBean() {
    var gravity_level: Int? = 0
    var drawable: Int? = null
}
