/*
 * Handles the buttons of the mic fee confirmation dialog. The negative button only dismisses the
 * dialog. The positive button asks the permission manager for audio permission. It registers
 * MicApplyGrantedCallback to apply for the mic at the stored position, and
 * MicApplyPermissionCallback to handle denial.
 */
package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.component.UiKitTextHintDialog
import app.core.module.permission.PermissionManager as PermissionModule
import shared.base.core.permission.model.type.Permissions

/**
 * 确认后申请录音权限, 授予则申请上麦
 */
internal class MicApplyDialogListener(
    val listener: MicApplyListener,
    val position: Int
) : UiKitTextHintDialog.ButtonClickListener {
    override fun onNegativeClick(dialog: UiKitTextHintDialog) {
        AppMethodBeat.i(59897);
        dialog.dismiss()
        AppMethodBeat.o(59897);
    }
    override fun onPositiveClick(dialog: UiKitTextHintDialog) {
        AppMethodBeat.i(59898);
        val activity =  listener.fragment.activity
        // With no attached activity the positive click does nothing, and the dialog stays open.
        if (activity != null) {
            PermissionModule.getManager().request(
                activity,
                Permissions.PermissionType.AUDIO
            ) {
                AppMethodBeat.i(59896);
                AppMethodBeat.i(59895);
                onGranted(MicApplyGrantedCallback(listener.fragment, position, dialog))
                onDenied(MicApplyPermissionCallback(activity))
                AppMethodBeat.o(59895);
                AppMethodBeat.o(59896);
            }
        }
        AppMethodBeat.o(59898);
    }
}
