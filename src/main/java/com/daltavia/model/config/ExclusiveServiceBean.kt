/*
 * Holds a show flag and its text.
 */
package com.daltavia.model.config

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class ExclusiveServiceBean : BaseBean() {
    var show: Int = 0//控制是否显示 [0-不显示；1-显示]
    var show_text: String? = null

    /**
     * Checks the argument, not the show field; only 1 gives true, while null or any other value
     * gives false.
     */
    fun isShowView(show: Int?): Boolean {
        AppMethodBeat.i(262371)
        return if(show != null && show == 1){
            AppMethodBeat.o(262371)
            true
        }else{
            AppMethodBeat.o(262371)
            false
        }
    }
}
