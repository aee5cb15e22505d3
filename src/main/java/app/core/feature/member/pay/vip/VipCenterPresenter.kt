package app.core.feature.member.pay.vip

/** Loads the VIP cashier's banners and products into its [VipCenterView]. */
interface VipCenterPresenter {
    /** The privilege banners of the VIP ([isSvip] false) or super VIP cashier. */
    fun loadBanner(isSvip: Boolean)

    fun loadBannerData(isSvip: Boolean) = loadBanner(isSvip)

    /** The VIP products for [params] (category, sku_type ...). */
    fun loadProducts(params: Map<String, String>)
}
