/*
 * Shows member info for a video room as a dialog fragment that wraps GuestInfoDialog.
 * onCreateDialog runs ArouterHelper.inject on this fragment, then builds the dialog with roomId.
 * onResume asks the dialog to load the member given by targetId, converted to the MEMBER type.
 */
package com.daltavia.ui.live.video

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.view.GuestInfoDialog
import app.media.file.MemberIdConverter
import app.core.module.router.ArouterHelper

class LiveVideoBottomInfoDialog : DialogFragment() {
    var targetId: String? = null
    var roomId: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(282343)
        ArouterHelper.inject(this)

        val guestInfoDialog = GuestInfoDialog(requireContext())
        guestInfoDialog.setVideoRoomId(roomId)
        AppMethodBeat.o(282343)
        return guestInfoDialog
    }

    override fun onDestroyView() {
        AppMethodBeat.i(282344)
        super.onDestroyView()
        AppMethodBeat.o(282344)
    }

    /**
     * Runs on every resume, so the member info is requested again each time; the as? cast skips
     * the call when the dialog is not a GuestInfoDialog.
     */
    override fun onResume() {
        AppMethodBeat.i(282345)
        super.onResume()
        (dialog as? GuestInfoDialog)?.getMemberInfo(
            MemberIdConverter.convert(
                targetId,
                MemberIdConverter.Type.MEMBER
            )
        )
        AppMethodBeat.o(282345)
    }
}
