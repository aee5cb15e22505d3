/*
 * Contract for a keyed Resource store with put, removal, level-based trimming and clearing, plus a
 * listener for removed resources.
 */
package com.opensource.svgaplayer.cache

import com.opensource.svgaplayer.cache.recycle.Resource
import com.opensource.svgaplayer.load.Key

interface MemoryCache {
    fun remove2(key: Key) : Resource?
    fun trimMemory(level: Int)
    fun clearMemory()
    fun setResourceRemoveListener(listener: ResourceRemoveListener)
    fun put(key: Key, resource: Resource) : Resource?
    interface ResourceRemoveListener {
        fun onResourceRemoved(resource: Resource)
    }
}
