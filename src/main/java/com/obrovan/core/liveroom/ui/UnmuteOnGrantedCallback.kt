/*
 * Grant callback for MicPermissionDialogListener: it calls setMute with the event's id, false,
 * false and the tag "un-mute_when_on_audio_mic", then dismisses the dialog. The permission list is
 * not read.
 */
package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.component.UiKitTextHintDialog
import lib.live.core.base.feature.state.event.AudioChargeDialogEvent

/**
 * 录音权限授予后取消静音并关闭弹窗
 */
internal class UnmuteOnGrantedCallback(
    private val fragment: LiveRoomFragment,
    private val  event: AudioChargeDialogEvent,
    private val  dialog: UiKitTextHintDialog
) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        AppMethodBeat.i(59682);
        AppMethodBeat.i(59683);
        fragment.viewModel.setMute(event.id, false, false, "un-mute_when_on_audio_mic")
        dialog.dismiss()
        AppMethodBeat.o(59683);
        AppMethodBeat.o(59682);
    }

}
