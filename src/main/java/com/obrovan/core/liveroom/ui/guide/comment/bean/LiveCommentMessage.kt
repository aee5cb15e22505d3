/*
 * Carries a comment message made of an invite id, the member as a BaseMemberBean, and a list of
 * reason strings. invite_id starts empty, while member and reasons start null.
 */
package com.obrovan.core.liveroom.ui.guide.comment.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean

class LiveCommentMessage : BaseBean() {
    companion object {
        private const val serialVersionUID = 1L

        init {
            AppMethodBeat.i(61128)
            AppMethodBeat.o(61128)
        }
    }

    var invite_id: String? = ""
    var member: BaseMemberBean? = null
    var reasons: ArrayList<String>? = null
}
