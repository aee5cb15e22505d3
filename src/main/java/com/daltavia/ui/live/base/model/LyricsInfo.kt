/*
 * Holds parsed lyrics: a type code, ordered top tags, their raw text, and lines that carry
 * per-word timing. The type codes 0 and 1 are exposed through getLRC_TYPE and getZRC_TYPE, and a
 * new instance starts as type 0.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class LyricsInfo : BaseBean() {
    companion object {
        private val lrcTypeValue = 0
        private val zrcTypeValue = 1

        init {
            AppMethodBeat.i(270366)
            AppMethodBeat.o(270366)
        }

        fun getLRC_TYPE(): Int {
            AppMethodBeat.i(270364)
            val type = lrcTypeValue
            AppMethodBeat.o(270364)
            return type
        }

        fun getZRC_TYPE(): Int {
            AppMethodBeat.i(270365)
            val type = zrcTypeValue
            AppMethodBeat.o(270365)
            return type
        }
    }
    init {
        AppMethodBeat.i(270367)
        AppMethodBeat.o(270367)
    }
    /**
     * Starts as the code that getLRC_TYPE returns; compare against the getters rather than the
     * literals 0 and 1.
     */
    var lyricsType = lrcTypeValue
    /**
     * LinkedHashMap keeps tags in insertion order when they are iterated.
     */
    var lyricsTops: LinkedHashMap<String, String> = LinkedHashMap()
        set(value) {
            AppMethodBeat.i(270370)
            field = value
            AppMethodBeat.o(270370)
        }
    var lyricsTopContents: String = ""
        set(value) {
            AppMethodBeat.i(270369)
            field = value
            AppMethodBeat.o(270369)
        }
    /**
     * Lines are kept in the order they are added, and each line carries its own word list.
     */
    var lyricsLines: ArrayList<LyricsLineInfo> = arrayListOf()
        set(value) {
            AppMethodBeat.i(270368)
            field = value
            AppMethodBeat.o(270368)
        }
}
