/*
 * Dialog button handler. Both buttons forward the stored text and type to
 * LiveRoomActionPresenter's submitDialogRequest and differ only in the final flag.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomTextHintDialog
import app.live.room.action.LiveRoomActionPresenter

class SevensRoomDialogClickListener(private val text: String?, private val type: Int) :
    CustomTextHintDialog.DialogClickListener {

    override fun onNegativeClick(dialog: CustomTextHintDialog) {
        AppMethodBeat.i(269092)
        //反对、取消
        LiveRoomActionPresenter.getInstance().submitDialogRequest(dialog, text, type, false)
        AppMethodBeat.o(269092)
    }

    override fun onPositiveClick(dialog: CustomTextHintDialog) {
        AppMethodBeat.i(269093)
        //赞同，确定
        LiveRoomActionPresenter.getInstance().submitDialogRequest(dialog, text, type, true)
        AppMethodBeat.o(269093)
    }
}
