/*
 * Configuration bean grouping official users keyed by string, an IP display switch, frequently
 * used emoji, a MomentSubject, video size, width and bitrate values, and a post ad carrying a URL,
 * image, sex and age list.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean

class MomentV3Configuration : BaseBean() {
    var police_mark: Map<String, OfficialUser>? = null

    var ip_config: Int = 1

    var common_use_emoji:ArrayList<String>? = null

    var moment_subject:MomentSubject? = null

    var moment_video_size: Int = 0
    var moment_video_width: Int = 0
    var moment_video_bitrate: Int = 0

    class OfficialUser : BaseBean() {
        var member_id: String? = null
        var desc: String? = null
    }

    class AdBean : BaseBean() {
        var url: String? = null
        var image_url: String? = null
        var sex: Int = 0
        var age: List<Int>? = null
    }

    var daltavia_moment_post_ad: AdBean? = null
    /**
     * Returns true only when ip_config equals 1, so the field's default of 1 gives true and any
     * other number, such as 0 or 2, gives false.
     */
    fun showIP(): Boolean {
        return ip_config == 1
    }

}
