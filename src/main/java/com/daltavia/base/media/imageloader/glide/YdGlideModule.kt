/*
 * Configures Glide when it starts. applyOptions caps the memory cache and the bitmap pool, and
 * puts the disk cache in glide_cache under the files directory. registerComponents puts a custom
 * String-to-InputStream loader first.
 */
package com.daltavia.base.media.imageloader.glide

import android.content.Context
import androidx.annotation.Keep
import app.common.feature.log.LogManager
import com.daltavia.base.media.imageloader.glide.model.loader.StringStreamLoaderFactory
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.GlideModule
import java.io.File
import java.io.InputStream

@Keep
class YdGlideModule : GlideModule {

    private val TAG = YdGlideModule::class.java.simpleName

    override fun applyOptions(context: Context, builder: com.bumptech.glide.GlideBuilder) {
        // Sizes are in bytes: 5 * 1024 * 1024 = 5,242,880, so about 5 MB of decoded resources stay
        // in memory.
        builder.setMemoryCache(LruResourceCache(5 * 1024 * 1024.toLong()))
        // Reusable bitmaps are capped at 8 * 1024 * 1024 = 8,388,608 bytes.
        builder.setBitmapPool(LruBitmapPool(8 * 1024 * 1024.toLong()))

        try {
            // recreate the glide_cache directory under the files dir (first remove then create)
            val file = File(context.filesDir, "glide_cache")
            if (file.exists() || !file.isDirectory) {
                file.delete()
                file.mkdir()
            }
            // cache limit 200m
            builder.setDiskCache(DiskLruCacheFactory(file.absolutePath, (200 * 1024 * 1024).toLong()))
            LogManager.getLogger().i(TAG, "applyOptions :: Cache Dir = ${file.absolutePath}")
        } catch (e: Exception) {
            // A failure here is only logged, so Glide keeps its default disk cache.
            LogManager.getLogger().i(TAG, "applyOptions :: exp = ${e.message}")
            e.printStackTrace()
        }
    }

    override fun registerComponents(context: Context, glide: com.bumptech.glide.Glide, registry: com.bumptech.glide.Registry) {
        // prepend makes this factory the first one tried for String models, ahead of Glide's
        // built-in String loaders.
        registry.prepend(String::class.java, InputStream::class.java, StringStreamLoaderFactory())
    }
}
