package lib.shared.gift.module.view.panel.presenter

import app.modules.gift.base.common.panel.model.GiftMode
import com.daltavia.business.gift.view.panel.bean.GiftWrapperResponse
import lib.shared.gift.module.view.panel.data.GiftDataHandler
import lib.shared.gift.module.view.panel.repository.GiftRepository

/**
 * Loads a panel's gifts for its channel and scene: the backpack on its own, every other tab from
 * one list of all gifts, which also carries the user's roses. A tab whose gifts were loaded shows
 * them again without a request unless asked to refresh.
 */
class GiftPresenterImpl(
    private val view: GiftPanelView,
    private val repository: GiftRepository,
    private val dataHandler: GiftDataHandler
) : GiftPresenter {

    override fun refresh(force: Boolean) {
        if (force) {
            dataHandler.clear()
        }
        val mode = view.curSubGiftMode
        if (mode == GiftMode.RUCKSACK) loadRucksackGifts() else loadGifts(mode, true, false)
    }

    override fun loadRucksackGifts() {
        loadGifts(GiftMode.RUCKSACK, true, false)
    }

    override fun loadGifts(mode: GiftMode, refresh: Boolean, hidePopup: Boolean) {
        if (!refresh) {
            dataHandler.get(mode)?.let {
                show(mode, it)
                return
            }
        }
        val config = view.getConfig()
        repository.getGifts(config.channelType?.value, dataHandler.category(mode), config.bannerScene, hidePopup) { response ->
            if (response != null) {
                dataHandler.put(mode, response)
                show(mode, response)
            }
        }
    }

    private fun show(mode: GiftMode, response: GiftWrapperResponse) {
        // The backpack's answer lists only the backpack; the roses come with all gifts.
        if (mode != GiftMode.RUCKSACK) {
            view.roseCounts = response.rose_count
        }
        view.setSubPanelData(mode, response)
    }

    override fun loadTarget(accountId: String?) {
        if (accountId.isNullOrEmpty()) {
            return
        }
        repository.getMember(accountId, view.getConfig().channelType?.value) { member ->
            if (member != null) {
                view.targetMember = member
                view.showMemberPanel()
            }
        }
    }
}
