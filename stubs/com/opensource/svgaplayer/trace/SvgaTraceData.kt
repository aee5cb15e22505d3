// Stand-in for the SVGA player fork's trace record (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.trace

/** What the trace service keeps about one movie of one page. */
class SvgaTraceData {
    enum class Stage { Decode, Play, Stop }

    var page: String? = null
    var svgaName: String? = null
    var decodeSuccess: Boolean = false
    var error: String? = null
    var frames: Int = 0
    var playFrames: Int = 0
    var stage: Stage = Stage.Decode
    var stackInfo: String? = null

    /** A failed decode or any error text. */
    val isError: Boolean
        get() = !decodeSuccess || !error.isNullOrEmpty()

    override fun toString(): String =
        "SvgaTraceData{page=$page, name=$svgaName, stage=$stage, decodeSuccess=$decodeSuccess, error=$error, frames=$frames, playFrames=$playFrames}"
}
