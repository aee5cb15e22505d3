/*
 * Holds three nullable room-name strings that start out empty rather than null.
 */
package com.daltavia.ui.matchmaker.bean

import app.core.common.model.bean.BaseBean

/**
 * 主播开播房间名配置类
 * **/
class LiveRoomNameConfig : BaseBean() {
    var pk_video: String? = ""
    var pk_video_hall: String? = ""
    var pk_audio: String? = ""
}
