/*
 * Describes a live reception shown during registration, with display text, a video room and A/B
 * grouping. The group checks compare group or new_group with the constants A to D and only read
 * fields, so they reflect the values last assigned.
 */
package com.daltavia.ui.login.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom
import app.core.common.model.bean.BaseBean

class RegisterLiveReceptionBean : BaseBean() {
    var from: String? = null
    var group: String? = null
    var new_group: String? = null
    var seconds: Int? = null
    var message: String? = null
    var button_msg: String? = null
    var button: String? = null
    var video_room_info: VideoRoom? = null
    var icon: String? = null
    var title: String? = null
    var bg_url: String? = null
    var in_register: Boolean = false // 是否在注册中
    var exp_id: Int = 0
    var source_material: String? = null

    companion object {
        const val GROUP_A = "A"
        const val GROUP_B = "B"
        const val GROUP_C = "C"
        const val GROUP_D = "D"
    }

    /**
     * True when group equals the argument; two nulls also match, so checkGroup(null) is true while
     * group is unset.
     */
    fun checkGroup(group: String?): Boolean {
        AppMethodBeat.i(288669)
        val isYes = this.group == group
        AppMethodBeat.o(288669)
        return isYes
    }

    /**
     * Reads new_group, not group: B or D gives true, while A, C or null give false.
     */
    fun isNewAb(): Boolean {
        AppMethodBeat.i(288670)
        val isYes = new_group == GROUP_B || new_group == GROUP_D
        AppMethodBeat.o(288670)
        return isYes
    }

    /**
     * Any of the four letters counts; null, or another string such as lowercase "a", gives false.
     */
    fun isNewReception(): Boolean {
        AppMethodBeat.i(288671)
        val isYes = group == GROUP_A || group == GROUP_B || group == GROUP_C || group == GROUP_D
        AppMethodBeat.o(288671)
        return isYes
    }
}
