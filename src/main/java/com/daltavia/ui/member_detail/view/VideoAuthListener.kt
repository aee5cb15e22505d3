/*
 * Responds to taps on the video authentication entry by asking the view to check the avatar
 * status. It skips this when status is "avaliable" or "checking".
 */
package com.daltavia.ui.member_detail.view

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener

class VideoAuthListener(private val infoView: NewMemberDetailBaseInfoView, private val status: String?, wait: Long?) : NoDoubleClickListener(wait) {
    override fun onNoDoubleClick(v: View?) {
        AppMethodBeat.i(292534)
        // A null status matches neither string, so it also triggers the check.
        if ("avaliable" != status && "checking" != status) {
            infoView.checkAvatarStatus()
        }
        AppMethodBeat.o(292534)
    }
}
