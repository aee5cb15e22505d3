package app.shared.common.utils.crypto

/**
 * Converts ids between their two forms: the number the RTC engine and the whitelists use (a member's
 * uid, "1024") and the coded string the API hands out and takes ("m1ulq8g").
 *
 * The rule: a coded id is the id's letter prefix followed by the base-36 digits of the number mixed
 * with its kind's mask. Every conversion goes to the other form, so `encrypt`, `decrypt`, `encode`
 * and `decode` alike turn a number into its code and a code into its number; input that is neither a
 * non-negative number nor a code of that kind gives null (or 0 where a number is asked for);
 * `encrypt` alone hands such input back unchanged, so a request parameter is never lost.
 */
object CryptoUtils {

    /** What an id belongs to; each kind has its own prefix and mask. */
    interface KeyType {
        val prefix: Char
        val mask: Long
    }

    enum class CryptoKeyType(override val prefix: Char, override val mask: Long) : KeyType {
        MEMBER('m', 0x5DEECE66DL),
        ROOM('r', 0x2545F4914FL),
    }

    /** The same kinds as [CryptoKeyType], as some callers name them. */
    enum class IdType(override val prefix: Char, override val mask: Long) : KeyType {
        MEMBER('m', 0x5DEECE66DL),
    }

    enum class Type(override val prefix: Char, override val mask: Long) : KeyType {
        MEMBER('m', 0x5DEECE66DL),
    }

    private const val MAX_ID = 0xFFFFFFFFFFL

    /** The coded form of a number, or null when [id] is not a number from 0 to 2^40-1. */
    @JvmStatic
    fun toCode(id: Long, type: KeyType): String? {
        if (id < 0 || id > MAX_ID) return null
        return type.prefix + (id xor type.mask).toString(36)
    }

    /** The number behind a code of [type], or null when [code] is not one. */
    @JvmStatic
    fun fromCode(code: String, type: KeyType): Long? {
        if (code.length < 2 || code[0] != type.prefix) return null
        val digits = code.substring(1)
        if (!digits.all { it in '0'..'9' || it in 'a'..'z' }) return null
        val mixed = digits.toLongOrNull(36) ?: return null
        val id = mixed xor type.mask
        return if (id in 0..MAX_ID) id else null
    }

    /** Converts [value] to its other form: a number to its code, a code to its number. */
    @JvmStatic
    fun convert(value: String?, type: KeyType): String? {
        val v = value?.trim()
        if (v.isNullOrEmpty()) return null
        if (v.all { it in '0'..'9' }) return v.toLongOrNull()?.let { toCode(it, type) }
        return fromCode(v, type)?.toString()
    }

    @JvmStatic fun encrypt(value: String?, type: KeyType): String = convert(value, type) ?: value.orEmpty()
    @JvmStatic fun encrypt(value: Int, type: KeyType): String = convert(value.toString(), type) ?: value.toString()
    @JvmStatic fun decrypt(value: String?, type: KeyType): String? = convert(value, type)
    @JvmStatic fun decryptId(value: String?, type: KeyType): String? = convert(value, type)
    @JvmStatic fun decryptId(uid: Int, type: KeyType): String? = convert(uid.toString(), type)
    @JvmStatic fun encode(value: String?, type: KeyType): String? = convert(value, type)
    @JvmStatic fun decode(value: String?, type: KeyType): String? = convert(value, type)
    @JvmStatic fun encodeId(value: String?, type: KeyType): String? = convert(value, type)
    @JvmStatic fun decodeIdString(value: String?, type: KeyType): String? = convert(value, type)
    @JvmStatic fun encodeStr(value: String?, type: KeyType): String? = convert(value, type)
    @JvmStatic fun encodeUid(value: String?, type: KeyType): String? = convert(value, type)
    @JvmStatic fun encodeUid(uid: Int, type: KeyType): String? = convert(uid.toString(), type)
    @JvmStatic fun decodeUid(value: String?, type: KeyType): String? = convert(value, type)
    @JvmStatic fun getKeyFor(value: String?, type: KeyType): String? = convert(value, type)

    /** The number behind a coded id, 0 when [value] is no valid id. */
    @JvmStatic
    fun decodeId(value: String?, type: KeyType): Int = convert(value, type)?.toIntOrNull() ?: 0

    /** The coded id of an RTC uid. */
    @JvmStatic
    fun decodeId(uid: Int, type: KeyType): String? = convert(uid.toString(), type)

    /** The key a stage view keeps for the user with RTC [uid]: its coded id, or the uid when it has none. */
    @JvmStatic
    fun toKey(uid: Int, type: KeyType): String = convert(uid.toString(), type) ?: uid.toString()

    @JvmStatic
    fun toKeyFromString(uid: String?, type: KeyType): String = convert(uid, type) ?: uid.orEmpty()

    /** The coded form of [id], appended to links that must name a member without its number. */
    @JvmStatic
    fun sign(id: String, type: KeyType): String = convert(id, type).orEmpty()
}
