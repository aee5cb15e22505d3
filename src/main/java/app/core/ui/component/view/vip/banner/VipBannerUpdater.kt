package app.core.ui.component.view.vip.banner

import com.daltavia.model.config.BannerVipBean

/** A page of the VIP offer's banner: shows one privilege banner (its picture, texts, and the source it was opened from). */
interface VipBannerUpdater {
    fun updateBannerVipBean(bean: BannerVipBean)
}
