package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean

/**
 * 直播视频配置
 *
 * @param one_to_one 视频直播间
 * @param three_video 三人视频比例
 * @param seven_video 七人、多人视频比例
 * @param pk_video PK视频比例
 * @param pk_video_hall PK视频广场比例
 * @param strict_match_video 严肃配对视频比例
 * */
class RtcPictureConfig : BaseBean() {
    /**
     * Each field may be null when the scene has no config; callers must handle that.
     */
    var one_to_one: CollectPictureConfig? = null
    var three_video: CollectPictureConfig? = null
    var seven_video: CollectPictureConfig? = null
    var pk_video: CollectPictureConfig? = null
    var pk_video_hall: CollectPictureConfig? = null
    var strict_match_video: CollectPictureConfig? = null

    class CollectPictureConfig : BaseBean() {
        /**
         * Defaults used when the server omits a field: 1280x720 at bitrate 800.
         */
        var width = 1280
        var height = 720
        var bitrate = 800
        var bytedance_processor = false
        var video_processor_mirror = false
    }
}
