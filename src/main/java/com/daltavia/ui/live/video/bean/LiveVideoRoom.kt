/*
 * Describes a video room's guests (gender fields, ages, avatars, location ids), blind-date count,
 * mic flag, red-packet state and visibility; is_recommend is private and reached only through
 * is_recommend() and set_recommend().
 */
package com.daltavia.ui.live.video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class LiveVideoRoom : BaseBean() {
    var female: Int? = null
    var male: Int? = null
    private var is_recommend: Int? = null

    var female_avatar_good: String? = null
    var male_avatar_good: String? = null

    var blind_date_cnt: Int? = null

    var female_age: Int? = null
    var male_age: Int? = null

    var male_location_id: Int? = null

    var female_location_id: Int? = null
    var mic_flag: Int = 0
    var has_red_packet: Int? = null

    //-1.未设定 0，公开 1 私密
    var visible: Int = -1

    fun hasRedPacket(): Boolean {
        AppMethodBeat.i(283528)
        // Only the value 1 counts; null, 0 or any other number gives false.
        val result = has_red_packet == 1
        AppMethodBeat.o(283528)
        return result
    }

    fun is_recommend(): Int? {
        return is_recommend
    }

    fun set_recommend(`is_recommend`: Int?) {
        // The backticked parameter shadows the field, so this. is what writes the field.
        this.is_recommend = is_recommend
    }
}
