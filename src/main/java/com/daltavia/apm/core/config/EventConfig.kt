package com.daltavia.apm.core.config

import androidx.annotation.Keep

/**
 * @Description : 事件采集配置
 */
@Keep
class EventConfig : BaseConfig()
