package lib.shared.gift.module.view.panel.presenter

import android.content.Context
import com.daltavia.business.gift.common.bean.GiftAmountBean
import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel
import com.daltavia.business.gift.view.panel.bean.GiftSendBean
import lib.shared.gift.module.view.panel.repository.GiftRepository

/**
 * Sends a gift to the panel's target in its scene. A backpack gift goes at once; a bought one
 * first asks to confirm its roses. Once the server took it, the roses (or the backpack's stock)
 * go down, the gift's item plays its repeat count and the panel's listener hears of it.
 */
class GiftSendPresenterImpl(
    private val view: GiftPanelView,
    private val repository: GiftRepository
) : GiftSendPresenter {

    override fun sendGift(context: Context?, gift: GiftBean, order: Int, count: Int, subPanel: IGiftSubPanel?) {
        if (gift.package_gift_id > 0) {
            send(gift, order, count, subPanel)
        } else {
            view.showGiftPayDialog(gift.price * count) { send(gift, order, count, subPanel) }
        }
    }

    private fun send(gift: GiftBean, order: Int, count: Int, subPanel: IGiftSubPanel?) {
        val bean = GiftSendBean(
            gift_id = gift.gift_id,
            target_id = view.targetMember?.id,
            scene_type = view.getConfig().channelType?.value,
            scene_id = view.sceneId,
            count = count,
            package_gift_id = gift.package_gift_id
        )
        repository.sendGift(bean) { record ->
            if (record == null) {
                return@sendGift
            }
            if (gift.package_gift_id > 0) {
                view.updateRucksackGiftItem(GiftAmountBean().apply {
                    id = gift.package_gift_id
                    rest_count = record.package_gift?.rest_count ?: (gift.rest_count - count)
                })
            } else {
                view.roseCounts = (view.roseCounts - gift.price * count).coerceAtLeast(0)
            }
            subPanel?.startItemAnimal(order, count, REPEAT_CLICK_DURATION)
            view.mListener?.onGiftSent(gift, count, record)
        }
    }

    companion object {
        /** How long a sent gift's item offers to send it again, in ms. */
        const val REPEAT_CLICK_DURATION = 3000L
    }
}
