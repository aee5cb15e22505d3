package lib.shared.gift.module.view.panel.data

import app.modules.gift.base.common.panel.model.GiftMode
import com.daltavia.business.gift.view.panel.bean.GiftWrapperResponse

/**
 * The gift lists a panel has loaded, by tab, and the request category of each tab (all tabs but
 * the backpack come with one request of all gifts).
 */
class GiftDataHandler {
    private val loaded = HashMap<GiftMode, GiftWrapperResponse>()

    /** "package_gift" for the backpack, "" (all lists) for the other tabs. */
    fun category(mode: GiftMode): String = if (mode == GiftMode.RUCKSACK) "package_gift" else ""

    fun put(mode: GiftMode, response: GiftWrapperResponse) {
        if (mode == GiftMode.RUCKSACK) {
            loaded[GiftMode.RUCKSACK] = response
        } else {
            GiftMode.values().filter { it != GiftMode.RUCKSACK }.forEach { loaded[it] = response }
        }
    }

    fun get(mode: GiftMode): GiftWrapperResponse? = loaded[mode]

    fun clear() = loaded.clear()
}
