/*
 * Implements the reporting hook by logging instead of sending anything: it fills a map through the
 * optional init lambda, then writes the event name and the map's "name" and "error" entries at
 * error level.
 */
package com.opensource.svgaplayer.trace

import com.opensource.svgaplayer.utils.log.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat

internal class DefaultTrace : ISvgaTrace {

    private val TAG = DefaultTrace::class.java.simpleName

    override fun track(eventName: String, init: (HashMap<String, String>.() -> Unit)?) {
        AppMethodBeat.i(232243)
        val params = hashMapOf<String, String>()
        // With a null init the map stays empty, so both logged values print as null.
        init?.invoke(params)
        LogUtils.error(
            TAG,
            "track:: eventName=$eventName, svgaName=${params["name"]}, error=${params["error"]}"
        )
        AppMethodBeat.o(232243)
    }
}
