package app.modules.gift.base.view.panel.banner

import app.modules.gift.base.common.panel.GiftBanner
import com.daltavia.business.gift.common.bean.GiftBannerBean

/** A panel that shows banners: what [GiftBannerPresenter] hands the loaded banners to. */
interface GiftBannerHost {
    fun getBannerListener(): GiftBanner.GiftBannerListener?

    fun setBannerListener(value: GiftBanner.GiftBannerListener?)

    fun <T : GiftBannerBean> showBanner(bannerList: List<T>)

    fun hideBanner()
}
