package com.daltavia.apm.core.config

import androidx.annotation.Keep

/**
 * @Des : 页面操作采集配置
 */
@Keep
class ActionConfig : BaseConfig()
