package com.daltavia.apm.core.config

import androidx.annotation.Keep

/**
 * @Description : 函数耗时采集配置
 */
@Keep
class FunctionConfig : BaseConfig() {

    /**
     * 函数栈单条方法的最小耗时
     */
    var minBlockMills: Long = 100
}
