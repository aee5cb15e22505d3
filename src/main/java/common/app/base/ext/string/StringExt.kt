package common.app.base.ext.string

/** True when the string has at least one character (null counts as empty). */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
