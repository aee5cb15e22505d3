/*
 * Opens a GuestsAndTouristsDialog when the online count is tapped, passing the current room as a
 * room model (null without a room) and forwarding a chosen member id to the view's listener.
 */
package com.daltavia.ui.live.pk_live.view

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.dialog.GuestsAndTouristsDialog
import app.core.ui.live.pk.utils.LiveRoomUtils

class OnlineNumClickListener(private val pkView: PkLiveTopView) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(280514)
        // No dialog opens unless the view has both a context and a child fragment manager.
        pkView.context?.let { context ->
            pkView.childFragmentManager?.let { manager ->
                val dialog = GuestsAndTouristsDialog(context, pkView.videoRoom?.let {
                    LiveRoomUtils.toRoomModel(it)
                }) { memberId ->
                    AppMethodBeat.i(280512)
                    pkView.listener?.onClickShowDetailDialog(memberId)
                    AppMethodBeat.o(280512)
                }
                dialog.show(manager, "GuestsAndTouristsDialog")
            }
        }
        AppMethodBeat.o(280514)
    }
}
