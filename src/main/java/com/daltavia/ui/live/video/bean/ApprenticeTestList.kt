/*
 * Bean pairing member and pupil identifiers with TestItem entries. Their fields start as 0, empty
 * strings and false.
 */
package com.daltavia.ui.live.video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class ApprenticeTestList : BaseBean() {
    /**
     * The declaration is nullable, but the default is an empty string, so the value is null only
     * if something assigns null.
     */
    var member_id: String? = ""
    var nickname: String? = ""
    var pupil_id: String? = ""
    var items: List<TestItem>? = null

    class TestItem : BaseBean() {
        var category: Int?
        var cn_name: String?
        var status: Boolean?
        var type: String?
        var check_time: String?

        init {
            AppMethodBeat.i(283405)
            category = 0
            cn_name = ""
            status = false
            type = ""
            check_time = ""
            AppMethodBeat.o(283405)
        }
    }
}
