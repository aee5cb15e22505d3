// Stand-in for the SVGA player fork's bitmap pool (com.opensource.svgaplayer, JitPack only, not on a registry): reusable bitmaps for decoding.
package com.opensource.svgaplayer.cache.recycle

import android.graphics.Bitmap

interface BitmapPool {
    /** A pooled bitmap of exactly this size and config, taken out of the pool, or null. */
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap?

    fun put(bitmap: Bitmap?)

    fun clearMemory()

    fun trimMemory(level: Int)
}
