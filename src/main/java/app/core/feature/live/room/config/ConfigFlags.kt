package app.core.feature.live.room.config

import app.core.base.storage.prefs.AppContextProvider

/**
 * Flags kept on the device that decide which purchase offers the screens show. [GiftUtils] is the
 * first-purchase (first recharge) offer: once a purchase is recorded it is used up, and the offer's
 * dialogs, banners and red dots stay away.
 */
object ConfigFlags {
    private const val KEY_SINGLE_ROSE = "config_single_rose_enabled"

    object GiftUtils {
        private const val KEY_HAS_BUY = "first_pay_has_buy"

        /** The preference key counting the days the app was opened, for the zero-price offer. */
        const val resVersion = "first_pay_open_app_days"

        /** Whether the member already made a (first) purchase. */
        @JvmStatic fun hasBuy(): Boolean = AppContextProvider.getInstance().getBoolean(KEY_HAS_BUY)

        @JvmStatic fun hasBuyRose(): Boolean = hasBuy()

        /** The member has recharged (made a purchase) before. */
        @JvmStatic fun hasRecharged(): Boolean = hasBuy()

        @JvmStatic fun hasPaid(): Boolean = hasBuy()

        /** The member bought before (the mine tab then shows the rose count, not the first-buy offer). */
        @JvmStatic fun hasPurchased(): Boolean = hasBuy()

        /** The first purchase is done (the group room's first-pay bubbles stay away). */
        @JvmStatic fun isFirstPayDone(): Boolean = hasBuy()

        /** The first-purchase offer is used up. */
        @JvmStatic fun isEnabled(): Boolean = hasBuy()

        /** The first-purchase dialog may not show. */
        @JvmStatic fun isBlocked(): Boolean = hasBuy()

        /** The first-purchase entries (buttons, banners) are hidden. */
        @JvmStatic fun isFirstPayHidden(): Boolean = hasBuy()

        /** Records that [product] was bought, which uses up the first-purchase offer. */
        @JvmStatic
        fun recordPurchase(product: Any?) {
            if (product != null) AppContextProvider.getInstance().putBoolean(KEY_HAS_BUY, true)
        }

        @JvmStatic fun getShowedKey(): String = "zero_product_guide_showed"

        @JvmStatic fun getGiftGuideFlag(): String = "first_pay_gift_guide_showed"

        @JvmStatic fun getSelectMsgRedDotPrefKey(): String = "first_pay_red_dot_select_msg"

        @JvmStatic fun getBuyRedDotPrefKey(): String = "first_pay_red_dot_buy"

        @JvmStatic fun isRedDotShown(key: String): Boolean = AppContextProvider.getInstance().getBoolean(key)
    }

    /** For Java callers: `ConfigFlags.giftUtils.isEnabled()`. */
    @JvmField
    val giftUtils = GiftUtils

    /** Whether a gift of a single rose may be sent in the rooms (off unless the configuration turned it on). */
    @JvmStatic fun isSingleRoseEnabled(): Boolean = AppContextProvider.getInstance().getBoolean(KEY_SINGLE_ROSE)
}
