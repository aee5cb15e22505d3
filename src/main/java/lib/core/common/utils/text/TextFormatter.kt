package lib.core.common.utils.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns the app's rich text (string resources and server messages with <font color>, <b>, <br>
 * tags) into styled text for a TextView. Null gives empty text; plain text comes back as it is,
 * entities such as &amp; decoded.
 */
object TextFormatter {

    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun format(text: CharSequence?): CharSequence = when (text) {
        null -> ""
        is Spanned -> text
        else -> fromHtml(text.toString())
    }
}
