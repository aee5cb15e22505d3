package app.core.uikit.configure.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Reads configured background images from the app's image cache (the files the configuration
 * download keeps under cache/ui_config, named by the url's hash); an image not downloaded yet
 * gives null.
 */
class ChannelBgLoader private constructor(private val dir: File) {
    fun loadBitmap(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        val file = fileFor(dir, url)
        return if (file.isFile) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    companion object {
        @JvmStatic
        fun getLoader(context: Context?): ChannelBgLoader? =
            context?.let { ChannelBgLoader(File(it.cacheDir, "ui_config")) }

        /** Where the image of [url] is cached. */
        @JvmStatic
        fun fileFor(dir: File, url: String): File = File(dir, Integer.toHexString(url.hashCode()))
    }
}
