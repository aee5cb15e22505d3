package com.daltavia.ui.live.video

import app.di.PopupGuard
import app.util.PageRouter
import com.daltavia.ui.base.view.CustomTextHintDialog
import me.daltavia.R

/**
 * The prompt shown in a video room when the roses ran short and the server asks to guide the member
 * to VIP (the bind-date application's A/B variant): it tells the roses left and opens the VIP page.
 */
object ApplyForBindDateAbDialog {

    /** Shows the prompt on the front screen with the member's [roseCount]; no screen, no prompt. */
    @JvmStatic
    fun show(roseCount: Int): CustomTextHintDialog? {
        val activity = PopupGuard.getTopActivity() ?: return null
        if (activity.isFinishing) return null
        val dialog = CustomTextHintDialog(activity)
        dialog.setTitleText(activity.getString(R.string.apply_bind_date_ab_title))
            .setContentText(activity.getString(R.string.apply_bind_date_ab_content, roseCount))
            .setSingleBtText(activity.getString(R.string.apply_bind_date_ab_button))
            .setOnClickListener(object : CustomTextHintDialog.OnClickListenerImpl() {
                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    PageRouter.gotoBuyVipFrom(activity, "apply_bind_date")
                }
            })
            .show()
        return dialog
    }
}
