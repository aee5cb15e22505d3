// Stand-in for the SVGA player fork's request contract (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.load.request

/** A load a page tracks: begun, paused and cleared with the page's lifecycle. */
interface Request {
    val isComplete: Boolean
    val isRunning: Boolean

    fun begin()
    fun pause()
    fun clear()
    fun recycle()
}
