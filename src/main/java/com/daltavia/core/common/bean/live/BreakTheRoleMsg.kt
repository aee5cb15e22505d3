/*
 * Holds a message text and a ban length in milliseconds that defaults to five minutes, which is
 * 300000 ms.
 */
package com.daltavia.core.common.bean.live

import app.core.common.model.bean.BaseBean

/**
 * Describe: 打破壁垒
 */
class BreakTheRoleMsg : BaseBean() {
    /**
     * 封禁时长 毫秒
     */
    var ban_peroid: Long = 5 * 60 * 1000L
    var msg: String? = null

}
