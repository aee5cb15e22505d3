/*
 * Holds nullable strings for several activity entry points, most paired with a *_jump field, plus
 * two string lists for member info.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class ActivityConfig : BaseBean() {
    var close_video_live: String? = null
    var close_video_live_jump: String? = null
    var conversation_left: String? = null
    var con_left_jump: String? = null
    var conversation_center: String? = null
    var con_center_jump: String? = null
    var video_live: String? = null
    var video_live_jump: String? = null
    var video_live_desc: String? = null
    var member_info: List<String>? = null
    var member_info_jump: List<String>? = null
}
