/*
 * Wraps a video verification status string and compares it with an expected value such as
 * AVALIABLE_STATUS.
 */
package com.daltavia.home_common.bean

import app.core.base.utils.text.StringUtils
import app.core.common.model.bean.BaseBean

/**
 * description : 视频认证
 */
class VideoAuth (var status: String? = null) : BaseBean() {

    companion object {
        const val AVALIABLE_STATUS = "avaliable"
    }

    /**
     * 检查状态,判断是否为描述的状态
     */
    fun checkStatus(expectedStatus: String?): Boolean {
        // An empty or null status never matches.
        return !StringUtils.isEmpty(status) && status == expectedStatus
    }
}
