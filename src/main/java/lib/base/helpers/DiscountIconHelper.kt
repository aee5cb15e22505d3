package lib.base.helpers

import androidx.annotation.DrawableRes

/**
 * Discount badges of the video call price ("8折", "6.5折"): [parseDiscount] reads the discount
 * from the price text, [getDiscountIconRes] answers the badge drawable registered for it (0 when
 * there is none, so the caller keeps its text badge).
 */
class DiscountIconHelper private constructor() {

    private val icons = HashMap<Float, Int>()

    /** The number before "折" in [text], e.g. 8.5 for "限时8.5折"; null when there is none. */
    fun parseDiscount(text: CharSequence?): Float? {
        val match = DISCOUNT.find(text ?: return null) ?: return null
        return match.groupValues[1].toFloatOrNull()
    }

    /** Registers the badge [res] for [discount]. */
    fun register(discount: Float, @DrawableRes res: Int) {
        icons[discount] = res
    }

    @DrawableRes
    fun getDiscountIconRes(discount: Float): Int = icons[discount] ?: 0

    companion object {
        private val DISCOUNT = Regex("(\\d+(?:\\.\\d+)?)\\s*折")

        @JvmStatic
        val instance: DiscountIconHelper by lazy { DiscountIconHelper() }
    }
}
