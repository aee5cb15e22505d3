package lib.shared.gift.module.view.panel.presenter

import app.modules.gift.base.common.panel.GiftPanelCallback
import app.modules.gift.base.common.panel.model.GiftMode
import com.daltavia.business.gift.common.bean.GiftAmountBean
import com.daltavia.business.gift.common.bean.GiftMemberBean
import com.daltavia.business.gift.view.panel.bean.GiftWrapperResponse

/** A gift panel as its presenters drive it. */
interface GiftPanelView {
    /** The user's roses. */
    var roseCounts: Int
    var sceneId: String?
    var mListener: GiftPanelCallback.GiftPanelListener?
    /** Whom the gifts go to. */
    var targetMember: GiftMemberBean?
    var curSubGiftMode: GiftMode

    fun getConfig(): GiftPanelCallback.GiftPanelConfig

    fun showMemberPanel()

    /** Gives the list of [mode] its gifts out of [response]. */
    fun setSubPanelData(mode: GiftMode?, response: GiftWrapperResponse?)

    /** Asks to confirm spending [roseCount] roses; [positiveCallback] sends. */
    fun showGiftPayDialog(roseCount: Int, positiveCallback: (() -> Unit)?)

    fun showPopupNew(mode: GiftMode, msg: String?, showPopup: Boolean)

    fun showRedDot(mode: GiftMode?, show: Boolean)

    fun showSubTab(mode: GiftMode?, show: Boolean)

    /** A backpack gift's stock changed (none left removes it). */
    fun updateRucksackGiftItem(item: GiftAmountBean?)
}
