/*
 * Handles the buttons of a dialog tied to an AudioChargeDialogEvent. The negative button dismisses
 * the dialog. The positive button requests audio permission. On grant, UnmuteOnGrantedCallback
 * unmutes the event's id and closes the dialog; on denial, RequestPermissionsCallback requests the
 * permissions again.
 */
package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.component.UiKitTextHintDialog
import app.core.module.permission.PermissionManager as PermissionModule
import shared.base.core.permission.model.type.Permissions
import lib.live.core.base.feature.state.event.AudioChargeDialogEvent

/**
 * 确认后申请录音权限, 授予则取消静音
 */
internal class MicPermissionDialogListener(
    private val fragment: LiveRoomFragment,
    private val event: AudioChargeDialogEvent,
) : UiKitTextHintDialog.ButtonClickListener {
    override fun onNegativeClick(dialog: UiKitTextHintDialog) {
        AppMethodBeat.i(59688);
        dialog.dismiss()
        AppMethodBeat.o(59688);
    }

    override fun onPositiveClick(dialog: UiKitTextHintDialog)  {
        AppMethodBeat.i(59689);
        val activity =  fragment.activity
        // Without an attached activity the positive click is a no-op, and the dialog remains
        // shown.
        if (activity != null) {
            PermissionModule.getManager().request(
                activity,
                Permissions.PermissionType.AUDIO
            ) {
                AppMethodBeat.i(59687);
                AppMethodBeat.i(59686);
                onGranted(UnmuteOnGrantedCallback(fragment, event, dialog))
                onDenied(RequestPermissionsCallback(activity))
                AppMethodBeat.o(59686);
                AppMethodBeat.o(59687);
            }
        }
        AppMethodBeat.o(59689);
    }
}
