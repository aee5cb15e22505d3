package app.core.ui.abtest.gift.utils

import me.daltavia.R

/**
 * The icons of the gifts a woman may send free in a private chat (FemaleGiftTipDialog): the n-th
 * gift of the offer, counted from 1, has the n-th icon.
 */
object GiftIconUtils {
    private val ICONS = intArrayOf(
        R.drawable.daltavia_icon_female_gift1,
        R.drawable.daltavia_icon_female_gift2,
        R.drawable.daltavia_icon_female_gift3,
        R.drawable.daltavia_icon_female_gift4,
    )

    /** The icon of gift [giftIndex] (1 to 4), or null for an index with no icon. */
    @JvmStatic
    fun getGiftIcon(giftIndex: Int): Int? = ICONS.getOrNull(giftIndex - 1)
}
