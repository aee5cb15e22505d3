/*
 * Lazily builds one shared SvgaEngine from a memory cache, a bitmap pool and a thread pool, sizing
 * the cache from the device's memory class. Later calls return the stored engine and ignore their
 * context.
 */
package com.opensource.svgaplayer.load

import android.app.ActivityManager
import android.content.Context

import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.cache.LruMemoryCache
import com.opensource.svgaplayer.cache.MemoryCache
import com.opensource.svgaplayer.cache.recycle.BitmapPool
import com.opensource.svgaplayer.cache.recycle.LruBitmapPool

import java.util.concurrent.ThreadPoolExecutor

object SvgaBuilder {

    private var memoryCache: MemoryCache? = null
    private var bitmapPool: BitmapPool? = null
    private var executor: ThreadPoolExecutor? = null

    private var engine: SvgaEngine? = null

    // Half of the app's memory class, in bytes
    private fun getMaxSize(activityManager: ActivityManager): Int {
        // For a memoryClass of 256 this gives 1024 * 1024 * 256 * 0.5 = 134,217,728 bytes.
        return Math.round(1024 * 1024 * activityManager.memoryClass * 0.5f)
    }

    fun createEngine(context: Context): SvgaEngine {
        if (null == engine) {
            SVGACache.onCreate(context)
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val maxSize = getMaxSize(activityManager)
            // Each dependency is built only while still null, so one already set is reused.
            if (null == memoryCache) {
                memoryCache = LruMemoryCache(maxSize)
            }
            if (null == bitmapPool) {
                // The pool gets a third of the cache budget, e.g. 134,217,728 / 3 = 44,739,242
                // bytes after integer division.
                bitmapPool = LruBitmapPool(maxSize / 3)
            }
            if (null == executor) {
                executor = SvgaExecutor.newExecutor()
            }
            val newEngine = SvgaEngine(memoryCache!!, bitmapPool!!, executor!!)
            engine = newEngine
            // The new engine is registered to hear when the cache removes resources.
            memoryCache?.setResourceRemoveListener(newEngine)
        }
        return engine!!
    }

}
