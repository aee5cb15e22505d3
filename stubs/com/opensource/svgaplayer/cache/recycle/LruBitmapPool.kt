// Stand-in for the SVGA player fork's LRU bitmap pool (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.cache.recycle

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import com.opensource.svgaplayer.cache.getSize

/** Keeps mutable, unrecycled bitmaps up to [maxSize] bytes; the least recently pooled go first. */
class LruBitmapPool(private val maxSize: Int) : BitmapPool {

    private val bitmaps = LinkedHashSet<Bitmap>()
    private var currentSize = 0

    @Synchronized
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        val iterator = bitmaps.iterator()
        while (iterator.hasNext()) {
            val bitmap = iterator.next()
            if (bitmap.isRecycled) {
                // Recycled since it was pooled (its movie was cleared): no longer usable.
                iterator.remove()
                currentSize -= bitmap.getSize().coerceAtMost(currentSize)
                continue
            }
            if (bitmap.width == width && bitmap.height == height && bitmap.config == config) {
                iterator.remove()
                currentSize -= bitmap.getSize()
                bitmap.eraseColor(0)
                return bitmap
            }
        }
        return null
    }

    @Synchronized
    override fun put(bitmap: Bitmap?) {
        if (bitmap == null || bitmap.isRecycled || !bitmap.isMutable) return
        val size = bitmap.getSize()
        if (size > maxSize || !bitmaps.add(bitmap)) return
        currentSize += size
        trimToSize(maxSize)
    }

    override fun clearMemory() = trimToSize(0)

    override fun trimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory()
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            trimToSize(maxSize / 2)
        }
    }

    @Synchronized
    private fun trimToSize(size: Int) {
        val iterator = bitmaps.iterator()
        while (currentSize > size && iterator.hasNext()) {
            val bitmap = iterator.next()
            iterator.remove()
            currentSize -= if (bitmap.isRecycled) 0 else bitmap.getSize()
            if (!bitmap.isRecycled) bitmap.recycle()
        }
        if (bitmaps.isEmpty()) currentSize = 0
    }
}
