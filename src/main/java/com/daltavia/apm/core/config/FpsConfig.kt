package com.daltavia.apm.core.config

import androidx.annotation.Keep

/**
 * @Description : 帧率采集配置
 */
@Keep
class FpsConfig : BaseConfig() {

    /**
     * 帧率收集阈值
     */
    var minFps = 30

    /**
     * 帧率采集间隔
     */
    var collectInterval: Long = 3000
}
