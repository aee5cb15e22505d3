/*
 * Runs once audio permission is granted: it asks the view model to apply for the mic at the tapped
 * position, tagged "user_action", then closes the confirmation dialog.
 */
package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.component.UiKitTextHintDialog

/**
 * 录音权限授予后申请上麦并关闭弹窗
 */
internal class MicApplyGrantedCallback(
    private val fragment: LiveRoomFragment,
    private val position: Int,
    private val dialog: UiKitTextHintDialog
) : (List<String>) -> Unit {


    override fun invoke(permissions: List<String>) {
        AppMethodBeat.i(59891);
        AppMethodBeat.i(59892);
        fragment.viewModel.applyForMic(position, "user_action")
        dialog.dismiss()
        AppMethodBeat.o(59892);
        AppMethodBeat.o(59891);
    }
}
