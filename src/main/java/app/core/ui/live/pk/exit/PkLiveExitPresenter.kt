package app.core.ui.live.pk.exit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.PopupWindow
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.pk_live.view.PKLiveInputEditView
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidDetailView
import com.daltavia.ui.me.bean.CurrentMember

/**
 * Leaving the PK room from its operation layer: a panel that is open over the room (the gift
 * panel, the message input, the boost-cupid board) closes first; with none open the exit goes on.
 * [popupWindow] is the exit menu while it is shown (its items dismiss it).
 */
class PkLiveExitPresenter(
    private val context: Context?,
    @Suppress("UNUSED_PARAMETER") currentMember: CurrentMember?,
    @Suppress("UNUSED_PARAMETER") exitButton: View?,
    private val boostCupidDetailView: BoostCupidDetailView?,
    private val sendGiftsView: SendGiftsView?,
    private val inputView: PKLiveInputEditView?
) {
    var popupWindow: PopupWindow? = null

    /** The activity the room runs in. */
    val activity: Activity?
        get() {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

    /** Closes the topmost open panel; with none open, runs [clickExitBack] (the exit itself). */
    fun handleExit(clickExitBack: (() -> Unit)?) {
        when {
            sendGiftsView?.visibility == View.VISIBLE -> sendGiftsView.hide()
            inputView?.visibility == View.VISIBLE -> inputView.hideKeyboardView()
            boostCupidDetailView?.visibility == View.VISIBLE -> boostCupidDetailView.visibility = View.GONE
            else -> clickExitBack?.invoke()
        }
    }
}
