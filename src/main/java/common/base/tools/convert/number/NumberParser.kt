package common.base.tools.convert.number

/** Lenient number parsing of server and user text: what cannot be read gives the default. */
object NumberParser {

    private val FIRST_NUMBER = Regex("""-?\d+""")

    /** [text] as an Int (surrounding blanks ignored), or [default] when it is null or no Int. */
    @JvmStatic
    @JvmOverloads
    fun parseInt(text: String?, default: Int = 0): Int = text?.trim()?.toIntOrNull() ?: default

    /**
     * The rose count a description names: its first whole number ("送10朵玫瑰" gives 10), or
     * [default] when it names none.
     */
    @JvmStatic
    @JvmOverloads
    fun parseRoseCount(description: String?, default: Int = 0): Int =
        description?.let { FIRST_NUMBER.find(it)?.value?.toIntOrNull() } ?: default
}
