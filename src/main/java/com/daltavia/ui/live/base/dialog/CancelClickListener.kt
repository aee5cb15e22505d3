/*
 * Handles the cancel button of the paid join-team hint by recording a popup click, passing
 * BUTTON_NEGATIVE to the listener held by the owning JoinTeamCostHintDialog, and dismissing that
 * fragment.
 */
package com.daltavia.ui.live.base.dialog

import android.content.DialogInterface
import android.view.View

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener

import app.core.base.sensors.SensorsTracker

internal class CancelClickListener(
    private val contentDialog: JoinTeamCostHintContentDialog,
    delay: Long
) : NoDoubleClickListener(delay) {

    override fun onNoDoubleClick(v: View?) {
        AppMethodBeat.i(270241)
        SensorsTracker.trackerInstance.trackPopupClick("付费加团弹窗", "center", "取消")
        val listener = contentDialog.hintDialog.mDialogClickListener
        // A null listener is skipped, but the fragment is still dismissed below.
        listener?.onClick(contentDialog.hintDialog.dialog, DialogInterface.BUTTON_NEGATIVE)
        contentDialog.hintDialog.dismissAllowingStateLoss()
        AppMethodBeat.o(270241)
    }
}
