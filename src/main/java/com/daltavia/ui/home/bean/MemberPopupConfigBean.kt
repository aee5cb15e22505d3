/*
 * Holds a response with a numeric code, error text and nested data. The data has three optional
 * sections, and each turns an integer flag into a Boolean by checking it against 1. Callers go
 * from data to avatar, hello or improve, and any of these may be null.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class MemberPopupConfigBean : BaseBean() {
    var code: Int = 0
    var data: MemberPopupConfigData? = null
    var err: String = ""
        set(value) {
            AppMethodBeat.i(267670)
            field = value
            AppMethodBeat.o(267670)
        }

    class AvatarBean : BaseBean() {
        var is_avatar: Int? = 0

        init {
            AppMethodBeat.i(267666)
            AppMethodBeat.o(267666)
        }

        fun isAvatar(): Boolean {
            AppMethodBeat.i(267667)
            // The also block is attached to the literal 1, so the trace exit runs before the
            // comparison. A null or 0 is_avatar gives false, and the same holds in isImprove.
            return is_avatar == 1.also {
                AppMethodBeat.o(267667)
            }
        }
    }

    class HelloBean : BaseBean() {
        var is_popup: Int = 0
        fun isPopup(): Boolean = is_popup == 1
    }

    class ImproveBean : BaseBean() {
        var is_improved: Int? = 0

        init {
            AppMethodBeat.i(267668)
            AppMethodBeat.o(267668)
        }

        fun isImprove(): Boolean {
            AppMethodBeat.i(267669)
            return is_improved == 1.also {
                AppMethodBeat.o(267669)
            }
        }
    }

    class MemberPopupConfigData : BaseBean() {
        var avatar: AvatarBean? = null
        var hello: HelloBean? = null
        var improve: ImproveBean? = null
    }
}
