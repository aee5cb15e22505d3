package com.opensource.svgaplayer.cache.recycle

import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.load.Key

/**
 * A decoded movie shared by the views that show it, counted: each user acquires it and releases
 * it, and when the count falls back to zero the listener gets it back (to move it from the
 * active set to the memory cache).
 */
class Resource(val data: SVGAVideoEntity?) {

    interface ResourceListener {
        fun onResourceReleased(key: Key?, resource: Resource)
    }

    private var key: Key? = null
    private var listener: ResourceListener? = null

    var acquired: Int = 0
        private set

    fun setResourceListener(key: Key?, listener: ResourceListener?) {
        this.key = key
        this.listener = listener
    }

    @Synchronized
    fun acquire() {
        acquired++
    }

    /** Gives up one use; the last one hands the movie back to the listener. */
    fun release() {
        val now = synchronized(this) {
            check(acquired > 0) { "Cannot release a resource that is not acquired" }
            --acquired
        }
        if (now == 0) listener?.onResourceReleased(key, this)
    }

    /** Frees the movie's images once nobody uses it. */
    fun recycle() {
        check(acquired == 0) { "Cannot recycle a resource that is still acquired" }
        data?.clear()
    }

    override fun toString(): String = "Resource{acquired=$acquired, frames=${data?.frames}}"
}
