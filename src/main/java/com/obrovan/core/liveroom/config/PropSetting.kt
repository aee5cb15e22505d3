/*
 * Holds the prop/gift hot-zone switch and a nullable seven-angel maximum count.
 */
package com.obrovan.core.liveroom.config

import app.core.common.model.bean.BaseBean

/**
 * 道具/礼物热区配置项
 */
class PropSetting : BaseBean() {
    /**
     * 是否开启
     */
    var on: Int? = null

    var seven_angel_max_times: Int? = null
}
