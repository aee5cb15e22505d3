/*
 * Describes one VIP banner: image, link, integer type, count, text and a LikedMeMember list;
 * @Transient mFromSource is skipped by Gson by default.
 */
package com.daltavia.model.config

import com.daltavia.ui.me.bean.LikedMeMember

import app.core.common.model.bean.BaseBean

class BannerVipBean : BaseBean() {
    var image_url: String? = null
    var url: String? = null
    var type = 0
    var total_count = 0
    var title: String? = null
    var content: String? = null
    var list: List<LikedMeMember>? = null
    @Transient
    var mFromSource: String? = null
}
