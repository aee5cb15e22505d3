/*
 * One lyric line with start, end and duration values, its text and its words.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class LyricsLineInfo : BaseBean() {
    init {
        AppMethodBeat.i(270371)
        AppMethodBeat.o(270371)
    }
    /**
     * The three timing values are separate fields; nothing here derives duration from start and
     * end, so whoever fills them must keep them consistent.
     */
    var startTime = 0
    var endTime = 0
    var duration = 0
    var content: String = ""
        set(value) {
            AppMethodBeat.i(270372)
            field = value
            AppMethodBeat.o(270372)
        }
    var lineWords: ArrayList<LyricsLinesWordInfo> = arrayListOf()
        set(value) {
            AppMethodBeat.i(270373)
            field = value
            AppMethodBeat.o(270373)
        }
}
