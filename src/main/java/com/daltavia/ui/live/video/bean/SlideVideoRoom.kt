package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
 * 视频房，简化后的的模型
 */

class SlideVideoRoom : BaseBean() {

    // 视频房的切片资源
    var video_room_id_slice: List<VideoRoom>? = null

    // 需要离线缓存的数量
    var video_room_cache_count: Int = 0

    // 是否需要引导上滑
    var video_room_need_guide: Boolean = false

}
