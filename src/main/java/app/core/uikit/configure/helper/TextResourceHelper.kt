package app.core.uikit.configure.helper

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView

/**
 * The configured resources by name: the bitmaps of the configured images (the active variant, or
 * the normal one as a fallback), and the texts and images a screen picks by resource name (per
 * gender, per test group), where a name with no resource leaves the view as its layout has it.
 */
object TextResourceHelper {
    @JvmStatic
    fun loadBitmap(context: Context, key: String): Bitmap? =
        ChannelBgLoader.getLoader(context)?.loadBitmap(ChannelConfigHelper.getManager().getConfigureImage(key)?.activeImage)

    @JvmStatic
    fun loadBitmapFallback(context: Context, key: String): Bitmap? =
        ChannelBgLoader.getLoader(context)?.loadBitmap(ChannelConfigHelper.getManager().getConfigureImage(key)?.normalImage)

    /** The active picture of the configured image [key] (a tab's selected icon), or null when there is none. */
    @JvmStatic
    fun getActiveBitmap(context: Context, key: String?): Bitmap? = key?.let { loadBitmap(context, it) }

    /** The normal picture of the configured image [key] (a tab's unselected icon), or null when there is none. */
    @JvmStatic
    fun getInactiveBitmap(context: Context, key: String?): Bitmap? = key?.let { loadBitmapFallback(context, it) }

    /** A tab's title: the configured text named [name], or [text] when there is none. */
    @JvmStatic
    fun getTabText(text: String, name: String): String = getText(text, name)

    @JvmStatic
    fun bindText(view: TextView?, name: String) {
        val v = view ?: return
        val id = v.resources.getIdentifier(name, "string", v.context.packageName)
        if (id != 0) v.setText(id)
    }

    @JvmStatic
    fun applyText(view: TextView?, name: String) = bindText(view, name)

    /** The configured text named [name], or [text] when there is none. */
    @JvmStatic
    fun getText(text: String, name: String): String {
        val context = app.di.AppContext.getContext()
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else text
    }

    @JvmStatic
    fun bindImage(view: ImageView?, name: String) {
        val v = view ?: return
        val id = v.resources.getIdentifier(name, "drawable", v.context.packageName)
        if (id != 0) v.setImageResource(id)
    }
}

/** [TextResourceHelper.bindText] on this view. */
fun TextView.configure(name: String) = TextResourceHelper.bindText(this, name)

/** [TextResourceHelper.bindImage] on this view. */
fun ImageView.configure(name: String) = TextResourceHelper.bindImage(this, name)
