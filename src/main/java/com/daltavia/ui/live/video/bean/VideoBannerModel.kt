/*
 * Wraps a list of banner entries and a type code. Each entry carries a name, an image URL, an
 * order number and a skip_url.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
 * Function: 新视频房入口 ActivitiesBannerModel
 */
class VideoBannerModel : BaseBean() {
    var data: List<DataBean>? = null
    var type = 0

    class DataBean : BaseBean() {
        var name: String? = null
        var img_url: String? = null
        var order = 0
        var skip_url: String? = null
    }
}
