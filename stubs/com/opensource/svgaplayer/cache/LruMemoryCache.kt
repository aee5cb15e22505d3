// Stand-in for the SVGA player fork's LRU memory cache (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.cache

import android.content.ComponentCallbacks2
import android.util.LruCache
import com.opensource.svgaplayer.cache.recycle.Resource
import com.opensource.svgaplayer.load.Key

/** Released movies up to [maxSize] bytes (by [getSize]); each one evicted goes to the remove listener. */
class LruMemoryCache(private val maxSize: Int) : MemoryCache {

    private var listener: MemoryCache.ResourceRemoveListener? = null

    private val cache = object : LruCache<Key, Resource>(maxSize) {
        override fun sizeOf(key: Key, value: Resource): Int = value.data?.getSize()?.coerceAtLeast(1) ?: 1

        override fun entryRemoved(evicted: Boolean, key: Key, oldValue: Resource, newValue: Resource?) {
            // Only evictions and replacements are removals to recycle.
            if (evicted || (newValue != null && newValue !== oldValue)) {
                listener?.onResourceRemoved(oldValue)
            }
        }
    }

    /** Taken out to be used again, so the remove listener is not told. */
    override fun remove2(key: Key): Resource? = cache.remove(key)

    override fun trimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory()
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            cache.trimToSize(maxSize / 2)
        }
    }

    override fun clearMemory() = cache.evictAll()

    override fun setResourceRemoveListener(listener: MemoryCache.ResourceRemoveListener) {
        this.listener = listener
    }

    override fun put(key: Key, resource: Resource): Resource? = cache.put(key, resource)
}
