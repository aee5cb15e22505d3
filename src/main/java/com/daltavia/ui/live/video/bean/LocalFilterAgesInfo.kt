/*
 * Holds an optional age range; both bounds default to null and stay mutable after construction.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class LocalFilterAgesInfo(startAge: Int? = null, endAge: Int? = null) : BaseBean() {

    var startAge: Int? = startAge
    var endAge: Int? = endAge

}
