package com.daltavia.ui.message

import com.daltavia.ui.message.bean.PushMsg
import app.core.common.model.bean.BaseBean

/**
 * 本地推送消息
 */
class LocalPushMsg : BaseBean() {
    /**
     * 推送内容
     */
    var pushMsg: PushMsg? = null
    /**
     * 重试次数
     */
    var retryTimes = 0
    /**
     * 重试间隔，默认 10 * 60
     */
    var retryDuration = 10 * 60L
    /**
     * 上一次通知时期时间戳
     */
    var lastNotifyAt = 0L
}
