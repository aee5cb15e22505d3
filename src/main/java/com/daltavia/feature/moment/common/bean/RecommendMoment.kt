/*
 * Recommended moment page with a status, three nullable Moment lists (top, normal and moment_list)
 * and a nullable has_more flag that starts as false.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean

class RecommendMoment : BaseBean() {
    var status: Int = 0
    var top: List<Moment>? = null
    var normal: List<Moment>? = null
    var moment_list: List<Moment>? = null
    var has_more:Boolean? = false
}
