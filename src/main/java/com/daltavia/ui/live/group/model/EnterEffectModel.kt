/*
 * Describes an entry effect by id, url, name and svga file name, plus background, decoration,
 * animation, show time, rank and noble privilege.
 */
package com.daltavia.ui.live.group.model

import android.text.TextUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class EnterEffectModel: BaseBean() {
    var special_effect_id = 0 // 当前坐骑id
    var special_effect_url: String? = null // 当前坐骑特效
    var special_effect_name: String? = null // 当前坐骑名称
    var svga_name: String = "" // svga名称（svga文件名一致）
        set(value) {
            AppMethodBeat.i(276126)
            field = value
            AppMethodBeat.o(276126)
        }

    var background: String? = null
    var decorate: String? = null
        get() {
            AppMethodBeat.i(276124)
            val theDecorate = if (TextUtils.isEmpty(field)) {
                ""
            } else {
                field
            }
            AppMethodBeat.o(276124)
            return theDecorate
        }
        /**
         * Private setter: only code inside this class can assign it.
         */
        private set

    var animation: String? = null

    var show_time = 0

    var rank = 0

    var rank_name: String = "" // 军衔名称
        set(value) {
            AppMethodBeat.i(276125)
            field = value
            AppMethodBeat.o(276125)
        }
    var noble: V2Member.MemberPrivilege? = null // 贵族特权动效
}
