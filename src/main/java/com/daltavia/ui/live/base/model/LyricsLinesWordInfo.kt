/*
 * One word of a lyric line, with its own start, end and duration values and its text.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class LyricsLinesWordInfo : BaseBean() {
    var startTime = 0
    var endTime = 0
    var duration = 0
    var content: String = ""
        set(value) {
            AppMethodBeat.i(270374)
            field = value
            AppMethodBeat.o(270374)
        }
}
