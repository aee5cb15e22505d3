/*
 * Wraps a possibly null PushMsg as a no-argument function whose call only logs the message's
 * action under the PushNotifyService tag; a null msg logs the text null.
 */
package com.daltavia.base.service

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.PushMsg
import app.core.util.Logger2

class ArrangePushMsgAction(private val msg: PushMsg?) : Function0<Unit> {
    override fun invoke() {
        AppMethodBeat.i(249951)
        arrangePushMsg()
        AppMethodBeat.o(249951)
    }

    fun arrangePushMsg() {
        AppMethodBeat.i(249952)
        Logger2.info(com.daltavia.base.service.PushNotifyService.getTag(), "arrangePushMsg :: ${msg?.action}")
        AppMethodBeat.o(249952)
    }
}
