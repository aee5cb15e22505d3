/*
 * Holds two integer chat source lists, filled with defaults in init.
 */
package com.daltavia.model.config

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class ChatSourcesConfig : BaseBean() {
    var chat_sources: ArrayList<Int>
    var systemMsg_chat_sources: ArrayList<Int>

    init {
        AppMethodBeat.i(262328)
        val arrayOf: Array<Int> = arrayOf(21, 24, 27, 53, 54, 55)
        chat_sources = arrayListOf(*arrayOf)
        // Indexes 1, 4 and 5 pick 24, 54 and 55, a subset of chat_sources.
        systemMsg_chat_sources = arrayListOf(arrayOf[1], arrayOf[4], arrayOf[5])
        AppMethodBeat.o(262328)
    }
}
