package app.module.base.common.text

/**
 * Keeps only the characters an HTTP header value may carry (printable ASCII and tab): a device's
 * user agent or brand can hold other characters, which OkHttp refuses in a header.
 */
fun String?.sanitize(): String {
    if (this == null) return ""
    val out = StringBuilder(length)
    for (c in this) {
        if (c == '\t' || c in ' '..'~') out.append(c)
    }
    return out.toString().trim()
}
