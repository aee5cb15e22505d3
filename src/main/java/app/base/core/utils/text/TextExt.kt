package app.base.core.utils.text

/** Whether this text is null or empty. */
fun CharSequence?.isMNullOrEmpty(): Boolean = this == null || this.isEmpty()
