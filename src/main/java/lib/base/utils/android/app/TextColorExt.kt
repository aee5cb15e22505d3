package lib.base.utils.android.app

import androidx.core.text.HtmlCompat

/** This text with its color markup (`<font color=...>`) applied; null gives empty text. */
fun String?.formatTextColor(): CharSequence = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
