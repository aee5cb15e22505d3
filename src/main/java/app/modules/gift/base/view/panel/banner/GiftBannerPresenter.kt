package app.modules.gift.base.view.panel.banner

import androidx.fragment.app.Fragment
import app.modules.gift.base.view.panel.repo.GiftBannerRepository

/**
 * Loads a panel's banners for its scene and room kind and shows them, in their order, on [host];
 * no banners (or a failed request) hides the strip. Nothing is shown once [owner] has left.
 */
class GiftBannerPresenter(
    private val owner: Fragment,
    private val host: GiftBannerHost,
    private val repository: GiftBannerRepository
) {
    fun loadBanner(scene: String?, roomType: String?) {
        repository.getBanners(scene, roomType) { response ->
            if (!owner.isAdded) return@getBanners
            val banners = response?.data.orEmpty().sortedBy { it.order }
            if (banners.isEmpty()) host.hideBanner() else host.showBanner(banners)
        }
    }
}
