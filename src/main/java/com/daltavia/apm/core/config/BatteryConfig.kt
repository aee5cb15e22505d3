package com.daltavia.apm.core.config

import androidx.annotation.Keep

/**
 * @Description : 电量采集配置
 */
@Keep
class BatteryConfig : BaseConfig() {


    /**
     * 电量采集间隔
     */
    var collectInterval: Long = 2 * 60 * 1000L
}
