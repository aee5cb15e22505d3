package app.core.feature.member.pay.vip

/** Hands what [model] loads to [view]; a failed load leaves the view as it is. */
class VipCenterPresenterImpl(
    private val view: VipCenterView,
    private val model: VipCenterModel
) : VipCenterPresenter {

    override fun loadBanner(isSvip: Boolean) {
        model.loadBanners(isSvip) { banners -> view.notifyBannerViewWithData(banners) }
    }

    override fun loadProducts(params: Map<String, String>) {
        model.loadProducts(params) { products -> view.notifyProductsViewWithData(products) }
    }
}
