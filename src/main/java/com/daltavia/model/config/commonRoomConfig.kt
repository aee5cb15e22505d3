/*
 * Holds a single kickOutTime as a Long, which defaults to 0.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

/**
 * 公屏配置
{
"kickOutTime": 120
}
 */
class commonRoomConfig: BaseBean() {

    var kickOutTime = 0L
}
