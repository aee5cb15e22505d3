/*
 * Carries one member's remark, recommendation text and status fields, which all start empty inside
 * a traced init. video_list starts null, and only this class can assign it.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class RemarksInfoData : BaseBean() {
    val id: String
    val member_remark // 给对方备注
            : String
    val recommend_remark // 系统推荐语
            : String
    val result: String
    val code: Int?
    val error: String?
    var video_list // 动态
            : Array<SplendidMomentDataBean>? = null
        private set

    init {
        AppMethodBeat.i(290938)
        id = ""
        member_remark = ""
        recommend_remark = ""
        result = ""
        code = 0
        error = ""
        AppMethodBeat.o(290938)
    }
}
