package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean

/**
 * des :  礼物动效配置
 */
class GiftEffectConfig : BaseBean() {

    /**
     * 发送礼物，出现动效时，是否要延迟触发文件下载
     * 如果本地没有动效文件的话
     */
    var send_retry_download = false

    /**
     * 收到服务器消息，展示礼物动效的时候，如果没有文件，或者文件. md5 错误
     */
    var show_effect_retry_download = false

    /**
     * 如果触发了某个动效的文件下载，延迟多久继续触发文件下载
     */
    var retry_download_time = 6000
}
