/*
 * Holds end-of-call figures as strings (connect income, duration, total and gift income), along
 * with the other member, a whitelist flag and the match type.
 */
package com.daltavia.ui.live.love_video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member

import app.core.common.model.bean.BaseBean

class LoveVideoStopInfo : BaseBean() {
    var connect_income: String = ""
    var duration_video: String = ""
    var total: String = ""
    var gift_income: String = ""
    var target: V2Member? = null
    var is_white_list: String? = null
    var match_type: String? = null

    /**
     * Returns true only when match_type is exactly "0"; null or any other string gives false.
     */
    fun isRandomMatchType(): Boolean {
        AppMethodBeat.i(277588)
        val isRandom = match_type == "0"
        AppMethodBeat.o(277588)
        return isRandom
    }
}
