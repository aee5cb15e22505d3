/*
 * Holds a create-condition check result with description lines, banner images, a small team id and
 * a nickname.
 */
package com.daltavia.ui.live.group.model

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class CreateConditionCheckResult : BaseBean() {
    var result: String? = ""

    var desc: List<String> = ArrayList()
        set(value) {
            AppMethodBeat.i(276122)
            field = value
            AppMethodBeat.o(276122)
        }

    var images: List<BannerBean> = ArrayList()
        set(value) {
            AppMethodBeat.i(276123)
            field = value
            AppMethodBeat.o(276123)
        }

    var small_team_id: String? = "0"

    var nickname: String? = ""
}
