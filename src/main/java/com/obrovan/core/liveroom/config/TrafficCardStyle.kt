/*
 * Describes a traffic card decoration with a nullable style number and a description text.
 */
package com.obrovan.core.liveroom.config

import app.core.common.model.bean.BaseBean

class TrafficCardStyle : BaseBean() {
    var style: Int? = null // style大于0代表有装扮
    var desc: String? = null
}
