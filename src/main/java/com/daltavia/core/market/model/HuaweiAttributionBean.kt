package com.daltavia.core.market.model

/**
 * Huawei 归因返回数据实体
 */
data class HuaweiAttributionBean(
    var legacyCid: String? = null,
    var clickTime: String? = null, // 点击时间
    var installTime: String? = null, // 安装时间
    var downloadTime: String? = null, // 下载时间
    var trackId: String? = null,
)
