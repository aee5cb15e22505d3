package app.core.base.utils.text

import java.security.MessageDigest

/**
 * String checks shared by the app: empty tests that also treat the server's "null" text as no
 * value, id checks, and the nickname rules (length with wide characters counted twice, allowed
 * characters).
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = isEmpty(text)

    @JvmStatic
    fun isEmptyString(text: CharSequence?): Boolean = isEmpty(text)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** Empty, or the literal "null" the server sends for a missing value. */
    @JvmStatic
    fun isNull(text: CharSequence?): Boolean = isEmpty(text) || text.toString().equals("null", ignoreCase = true)

    /** True for "true" (any case) and "1", the forms a flag takes in a route or server string. */
    @JvmStatic
    fun isTrue(text: CharSequence?): Boolean {
        val value = text?.toString()?.trim() ?: return false
        return value.equals("true", ignoreCase = true) || value == "1"
    }

    /** An id is absent when it is empty, "null" or "0". */
    @JvmStatic
    fun isIdNull(id: CharSequence?): Boolean = isNull(id) || id.toString() == "0"

    /** A usable id: not empty, not "null" and not "0". */
    @JvmStatic
    fun check(id: CharSequence?): Boolean = !isIdNull(id)

    @JvmStatic
    fun isEqual(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()

    /** Length in display units: ASCII counts 1, any wider character (Chinese, emoji) counts 2. */
    @JvmStatic
    fun getLength(text: CharSequence?): Int {
        if (text == null) return 0
        var length = 0
        var i = 0
        val s = text.toString()
        while (i < s.length) {
            val cp = s.codePointAt(i)
            length += if (cp < 0x80) 1 else 2
            i += Character.charCount(cp)
        }
        return length
    }

    /** Letters, digits, Chinese characters and the characters of [special] only. */
    @JvmStatic
    fun isAllowedText(text: CharSequence?, special: String?): Boolean {
        if (text == null) return false
        val allowed = special.orEmpty()
        var i = 0
        val s = text.toString()
        while (i < s.length) {
            val cp = s.codePointAt(i)
            val ok = Character.isLetterOrDigit(cp) ||
                Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN ||
                allowed.indexOf(String(Character.toChars(cp))) >= 0
            if (!ok) return false
            i += Character.charCount(cp)
        }
        return true
    }

    @JvmStatic
    fun isPrintableAscii(text: CharSequence?): Boolean =
        text != null && text.all { it in ' '..'~' }

    /** Lower-case hex MD5 of [text], used to send device ids without their raw value. */
    @JvmStatic
    fun hash(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** On Android 10 and later a content:// uri cannot be read as a file: use the compressed copy. */
    @JvmStatic
    fun shouldUseCompressPath(path: String?): Boolean =
        path != null && path.startsWith("content://")
}
