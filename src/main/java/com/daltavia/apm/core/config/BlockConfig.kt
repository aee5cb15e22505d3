package com.daltavia.apm.core.config

import androidx.annotation.Keep

/**
 * @Description : 卡顿采集配置
 */
@Keep
class BlockConfig : BaseConfig() {

    /**
     * 最小卡顿判定时长，单位ms
     */
    var minBlockMills: Long = 4500

    /**
     * 检测间隔，单位ms
     */
    var checkInterval: Long = 2000

    /**
     * 检测次数
     */
    var checkTimes: Long = 3
}
