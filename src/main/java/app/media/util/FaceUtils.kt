package app.media.util

import android.text.Html
import android.text.Spanned

/** Chat texts from string resources carry colour markup (font tags): parse turns it into spans. */
object FaceUtils {
    @JvmStatic
    fun parse(text: String?): Spanned = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)
}
