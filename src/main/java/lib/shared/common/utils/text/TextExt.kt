package lib.shared.common.utils.text

/** True for null and for an empty text. */
fun CharSequence?.isEmptyOrNull(): Boolean = this == null || this.length == 0
