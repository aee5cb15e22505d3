package app.modules.gift.base.view.panel.banner

import app.modules.gift.base.common.panel.GiftBanner
import com.daltavia.business.gift.common.bean.GiftBannerBean

/** Keeps a panel's banner view and its click listener, and shows or hides the banners on it. */
class GiftBannerDelegate {
    private var banner: GiftBanner? = null
    private var listener: GiftBanner.GiftBannerListener? = null

    fun setBanner(banner: GiftBanner) {
        this.banner = banner
        banner.setListener(listener)
    }

    fun setBannerListener(listener: GiftBanner.GiftBannerListener?) {
        this.listener = listener
        banner?.setListener(listener)
    }

    fun getBannerListener(): GiftBanner.GiftBannerListener? = listener

    fun <T : GiftBannerBean> showBanner(bannerList: List<T>) {
        banner?.setListener(listener)
        banner?.setData(bannerList)
    }

    fun hideBanner() {
        banner?.hide()
    }
}
