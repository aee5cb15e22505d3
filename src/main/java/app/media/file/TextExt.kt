package app.media.file

/** The same rule as [TextUtils2.isEmptyText]: null, empty, or the text "null". */
fun CharSequence?.isEmptyText(): Boolean = TextUtils2.isEmptyText(this)
