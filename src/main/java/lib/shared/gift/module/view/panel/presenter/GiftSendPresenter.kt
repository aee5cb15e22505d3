package lib.shared.gift.module.view.panel.presenter

import android.content.Context
import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel

/** Sends the gift a panel's user chose. */
interface GiftSendPresenter {
    /** Sends [count] of [gift], the item at [order] of [subPanel]. */
    fun sendGift(context: Context?, gift: GiftBean, order: Int, count: Int, subPanel: IGiftSubPanel?)
}
