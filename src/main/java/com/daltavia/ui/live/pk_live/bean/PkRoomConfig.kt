package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

/**
 * 关于房间的一些配置
 *
 * @property pk_rtc_audio_cb_check Boolean
 */
class PkRoomConfig : BaseBean() {
    /**
     * Defaults to false, so the speaking-callback check is off unless the config turns it on.
     */
    var pk_rtc_audio_cb_check = false //PK 对方是否有在说话回调控制


}
