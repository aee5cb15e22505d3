/*
 * Toggles the invisibility setting for one member, but only for users who pass the VIP privilege
 * check. A privileged user gets a confirm dialog, and the visible textInvisible label decides
 * whether confirming adds or removes the member from the invisible list. A user without the
 * privilege is sent to the cashier page instead. Every path reports the outcome through
 * sendInvibleClikEvent, and each tap also records a click.
 */
package com.daltavia.ui.member_detail.view

import android.view.View
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.me.bean.V2Member
import app.util.PageRouter
import app.core.base.sensors.SensorsTracker
import app.common.ui.privilege.check.vip.VipPrivilegeChecker
import me.daltavia.R

class InvisibleButtonListener(private val infoView: NewMemberDetailBaseInfoView, private val member: V2Member?, wait: Long?) : NoDoubleClickListener(wait) {
    override fun onNoDoubleClick(v: View?) {
        AppMethodBeat.i(292532)
        // Everything that follows depends on the boolean passed to this callback.
        VipPrivilegeChecker.check(infoView.context) { enableVipFeature ->
            if (enableVipFeature) {
                CustomTextHintDialog(infoView.context)
                        .setTitleText("确定要对他使用隐身功能吗？")
                        .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                            override fun onPositiveClick(dialog: CustomTextHintDialog) {
                                AppMethodBeat.i(292529)
                                // The label showing INVISIBLE_TEXT means the member is not yet
                                // hidden, so confirming adds them; any other label, including a
                                // missing view, removes them.
                                if (infoView.view?.findViewById<TextView>(R.id.textInvisible)?.text == infoView.INVISIBLE_TEXT) {
                                    infoView.addInvisibleUser(member?.id)
                                    // The first argument is true only here and in the delete
                                    // branch, where the user confirmed.
                                    infoView.sendInvibleClikEvent(true, infoView.INVISIBLE_TEXT)
                                } else {
                                    infoView.deleteInvisibleUser(member?.id)
                                    infoView.sendInvibleClikEvent(true, infoView.NOT_INVISIBLE_TEXT)
                                }
                                AppMethodBeat.o(292529)
                            }

                            override fun onNegativeClick(dialog: CustomTextHintDialog) {
                                AppMethodBeat.i(292528)
                                // Cancelling changes nothing, but still reports false with
                                // whichever label is shown.
                                if (infoView.view?.findViewById<TextView>(R.id.textInvisible)?.text == infoView.INVISIBLE_TEXT) {
                                    infoView.sendInvibleClikEvent(false, infoView.INVISIBLE_TEXT)
                                } else {
                                    infoView.sendInvibleClikEvent(false, infoView.NOT_INVISIBLE_TEXT)
                                }
                                AppMethodBeat.o(292528)
                            }

                        })
                        .show()
            } else {
                // Without the privilege no dialog is shown, and the attempt is reported as not
                // done.
                PageRouter.openCashierHome(infoView.context)
                if (infoView.view?.findViewById<TextView>(R.id.textInvisible)?.text == infoView.INVISIBLE_TEXT) {
                    infoView.sendInvibleClikEvent(false, infoView.INVISIBLE_TEXT)
                } else {
                    infoView.sendInvibleClikEvent(false, infoView.NOT_INVISIBLE_TEXT)
                }
            }
        }
        // This runs once check returns, without waiting for the dialog choice.
        SensorsTracker.trackClick("单点隐身")
        AppMethodBeat.o(292532)
    }
}
