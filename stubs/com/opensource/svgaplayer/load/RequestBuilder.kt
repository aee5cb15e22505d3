// Stand-in for the SVGA player fork's request builder (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.load

import android.content.Context
import com.opensource.svgaplayer.load.model.Model

/** Collects what a page asks its [RequestManager] to load. */
class RequestBuilder(private val context: Context, private val requestManager: RequestManager) {

    var model: Model? = null
        private set

    fun load(model: Model): RequestBuilder {
        this.model = model
        return this
    }
}
