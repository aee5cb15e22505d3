/*
 * Handles the buttons of a hint dialog for a strict video room. Cancelling does nothing beyond the
 * trace markers. Confirming asks the fragment's video manager to stop the live session for the
 * room, passing an empty id when emptyId is set and otherwise the member's id, which is null if no
 * member was given.
 */
package com.daltavia.ui.live.strict.auth

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.V2Member

class AuthDialogListener(private val fragment: StrictVideoAuthFragment, private val room: LoveVideoRoom, private val emptyId: Boolean, private val member: V2Member?) : CustomTextHintDialog.DialogClickListener {
    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
        AppMethodBeat.i(280887)
        AppMethodBeat.o(280887)
    }

    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
        AppMethodBeat.i(280888)
        // If mVideoManager is null, nothing is stopped and the callback never runs, so the
        // activity also stays open.
        fragment.mVideoManager?.stopLive(room, if(emptyId) "" else member?.id, {
            AppMethodBeat.i(280885)
            AppMethodBeat.i(280886)
            // Closes the page when no member was given
            if (member == null) {
                fragment.activity?.finish()
            }
            AppMethodBeat.o(280886)
            AppMethodBeat.o(280885)
        })

        AppMethodBeat.o(280888)
    }
}
