package app.core.uikit.configure.helper

import android.content.Context
import android.graphics.Bitmap

/** The bitmaps of the configured images by name: the active variant, or the normal one as a fallback. */
object TextResourceHelper {
    @JvmStatic
    fun loadBitmap(context: Context, key: String): Bitmap? =
        ChannelBgLoader.getLoader(context)?.loadBitmap(ChannelConfigHelper.getManager().getConfigureImage(key)?.activeImage)

    @JvmStatic
    fun loadBitmapFallback(context: Context, key: String): Bitmap? =
        ChannelBgLoader.getLoader(context)?.loadBitmap(ChannelConfigHelper.getManager().getConfigureImage(key)?.normalImage)
}
