package common.base.feature.util.number

/** Reads the number of a discount badge ("7.5" of "7.5折"); 0 when it is no number. */
object DiscountParser {
    @JvmStatic
    fun parse(value: String?): Float = value?.trim()?.toFloatOrNull() ?: 0f
}
