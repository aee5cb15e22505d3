/*
 * Checks that Glide, when built fresh from the app context, applies the app's module: an LRU
 * bitmap pool of 8 MB (8 × 1024 × 1024 = 8388608 bytes) and a glide_cache folder under filesDir.
 */
package com.daltavia.base.media.imageloader.glide

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Glide reads the app's module from the manifest: its 8 MB bitmap pool and its disk cache folder. */
@RunWith(RobolectricTestRunner::class)
class YdGlideModuleTest {

    @After
    fun forgetGlide() = Glide.tearDown()

    @Test
    fun glideTakesTheAppsCacheOptions() {
        val app = RuntimeEnvironment.getApplication()
        // Torn down first as well, so Glide.get builds a new singleton that reads the module
        // again.
        Glide.tearDown()
        val glide = Glide.get(app)
        assertEquals(8L * 1024 * 1024, (glide.bitmapPool as LruBitmapPool).maxSize)
        assertTrue(File(app.filesDir, "glide_cache").isDirectory)
    }
}
