package shared.app.business.gift.view.panel.util

import com.daltavia.business.gift.common.bean.GiftBean

/** Lists of gifts as a gift list keeps them. */
object GiftListUtil {
    /** A list of its own with the gifts of [gifts], so later changes to either leave the other alone. */
    fun copyList(gifts: List<GiftBean>?): ArrayList<GiftBean> = ArrayList(gifts.orEmpty())
}
