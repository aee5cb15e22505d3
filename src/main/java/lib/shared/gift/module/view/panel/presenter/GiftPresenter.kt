package lib.shared.gift.module.view.panel.presenter

import app.modules.gift.base.common.panel.model.GiftMode

/** Loads what a gift panel shows: its tabs' gifts, the user's roses, the gift's target. */
interface GiftPresenter {
    /** Loads the current tab again; [force] forgets what was loaded before. */
    fun refresh(force: Boolean)

    fun loadRucksackGifts()

    /** The gifts of [mode]: from what was loaded unless [refresh]; [hidePopup] leaves the popups out. */
    fun loadGifts(mode: GiftMode, refresh: Boolean, hidePopup: Boolean)

    fun loadTarget(accountId: String?)
}
