/*
 * Holds one must-watch video's URL, name and id; every constructor argument is optional and
 * defaults to null.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class MustWatchVideoBean constructor(
    var video_url: String? = null,
    // 视频名称
    var video_name: String? = null,
    // 视频id
    var video_id: Int? = null
) : BaseBean()
