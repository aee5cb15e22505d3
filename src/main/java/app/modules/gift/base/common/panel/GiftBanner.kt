package app.modules.gift.base.common.panel

import com.daltavia.business.gift.common.bean.GiftBannerBean

/** The banner strip of a gift panel: it shows banners and reports the one tapped. */
interface GiftBanner {

    fun hide()

    /** Shows [list]; an empty list hides the strip. */
    fun <T : GiftBannerBean?> setData(list: List<T>?)

    fun setListener(listener: GiftBannerListener?)

    interface GiftBannerListener {
        fun onBannerClick(banner: GiftBannerBean?)
    }
}
