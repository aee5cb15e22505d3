package lib.app.feature.auth.util.check

/**
 * Checks a mainland resident ID card number (GB 11643): 17 digits, a birth date that exists, and
 * the check character (0-9 or X) that the ISO 7064 MOD 11-2 weights give for the first 17 digits.
 */
object IdCardValidator {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CHARS = "10X98765432"

    @JvmStatic
    fun isValid(id: String?): Boolean {
        val value = id?.trim()?.uppercase() ?: return false
        if (value.length != 18) return false
        val body = value.substring(0, 17)
        if (!body.all { it in '0'..'9' }) return false
        if (!isBirthDate(body.substring(6, 14))) return false
        var sum = 0
        for (i in 0 until 17) sum += (body[i] - '0') * WEIGHTS[i]
        return CHECK_CHARS[sum % 11] == value[17]
    }

    private fun isBirthDate(text: String): Boolean {
        val year = text.substring(0, 4).toInt()
        val month = text.substring(4, 6).toInt()
        val day = text.substring(6, 8).toInt()
        if (year < 1900 || month !in 1..12 || day < 1) return false
        val leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0
        val days = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        return day <= days[month - 1]
    }
}
