/*
 * Handles the two buttons of a confirmation dialog for a love video room. Confirming asks the
 * fragment's manager to stop the live for the room and the optional member, and cancelling does
 * nothing beyond trace markers.
 */
package com.daltavia.ui.live.love_video

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.V2Member

class InviteDialogListener(
    private val fragment: LoveVideoFragment,
    private val room: LoveVideoRoom,
    private val member: V2Member?
) : CustomTextHintDialog.DialogClickListener {
    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
        AppMethodBeat.i(277339)
        // If loveVideoManager is null, the safe call skips both stopLive and the callback passed
        // to it.
        fragment.loveVideoManager?.stopLive(room, member?.id) {
            // The fragment fetches stop-live info from the callback only when no member was given.
            if (member == null) {
                fragment.getStopLiveInfo()
            }
        }
        AppMethodBeat.o(277339)
    }

    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
        AppMethodBeat.i(277338)
        AppMethodBeat.o(277338)
    }
}
