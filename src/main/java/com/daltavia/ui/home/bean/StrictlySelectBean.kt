/*
 * Holds a picture URL, an H5 link, a role, a room id and a jump_type. The three is-methods each
 * compare jump_type with one value: 1, 2 or 3.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class StrictlySelectBean : BaseBean() {

    var pic_url: String? = null

    var h5_link: String? = null

    var role: Int? = 0

    var room_id: String? = null

    var jump_type: Int? = 0

    init {
        AppMethodBeat.i(267690)
        AppMethodBeat.o(267690)
    }

    /**
     * A null or unmatched jump_type, such as the default 0, makes all three checks false.
     */
    fun isH5(): Boolean {
        AppMethodBeat.i(267691)
        return jump_type == 1.also {
            AppMethodBeat.o(267691)
        }
    }

    fun isStrictlyMember(): Boolean {
        AppMethodBeat.i(267693)
        return jump_type == 2.also {
            AppMethodBeat.o(267693)
        }
    }

    fun isLiveRoom(): Boolean {
        AppMethodBeat.i(267692)
        return jump_type == 3.also {
            AppMethodBeat.o(267692)
        }
    }
}
