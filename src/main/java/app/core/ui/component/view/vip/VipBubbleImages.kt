package app.core.ui.component.view.vip

import com.daltavia.model.config.BannerViewImageConfig

/**
 * The pictures of the VIP offer's banner pages that follow the member's sex. As the offer dialog fills its banners
 * (NewBuyVIPDialog), a man sees the "liked me" picture LIKE_ME_TYPE and a woman LIKE_ME_TYPE_MALE.
 * The bubble pages (NewVipBubbleFemaleView/MaleView) show the "add friends" picture of their sex,
 * the offer's other page that has one per sex (HOME_PAGE_FRIENDS_TYPE / _MALE).
 */
object VipBubbleImages {
    @JvmStatic
    fun likeMeBgForMale(): String = BannerViewImageConfig.LIKE_ME_TYPE

    @JvmStatic
    fun likeMeBgForFemale(): String = BannerViewImageConfig.LIKE_ME_TYPE_MALE

    @JvmStatic
    fun femaleImageUrl(): String = BannerViewImageConfig.HOME_PAGE_FRIENDS_TYPE

    @JvmStatic
    fun maleImageUrl(): String = BannerViewImageConfig.HOME_PAGE_FRIENDS_TYPE_MALE
}
