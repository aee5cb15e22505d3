package base.core.utils.text

import android.text.Html

/** Text with simple HTML markup (colors, bold) as styled text. */
object TextFormatUtils {

    @JvmStatic
    fun format(html: String?): CharSequence? =
        html?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
}
