/*
 * Draft moment bean with text content, a count and an image list.
 */
package com.daltavia.business.moment.publish.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.MomentImage

class NewMoment : BaseBean() {
    var content: String?
    var count = 0
    var image: ArrayList<MomentImage> = ArrayList()
        set(value) {
            AppMethodBeat.i(252011)
            field = value
            AppMethodBeat.o(252011)
        }

    /**
     * Sets content to an empty string, so a new instance holds non-null content until it is
     * reassigned.
     */
    init {
        AppMethodBeat.i(252010)
        content = ""
        AppMethodBeat.o(252010)
    }
}
