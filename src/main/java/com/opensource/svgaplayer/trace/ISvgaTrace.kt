/*
 * Declares the reporting hook, with an optional lambda that fills the event's parameter map.
 */
package com.opensource.svgaplayer.trace

interface ISvgaTrace {
    fun track(eventName: String, init: (HashMap<String, String>.() -> Unit)? = null)
}
