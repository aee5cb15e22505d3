/*
 * When onClickSendMessage is called, it passes the message stored at construction to
 * PageRouter.openChat.
 */
package com.daltavia.ui.message.activity

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.view.common.LikePairEffectView

import app.util.PageRouter

class SendMessageClickListener(val message: kotlin.String) : LikePairEffectView.OnClickViewListener{
    public override fun onClickSendMessage(): Unit {
        AppMethodBeat.i(293075)
        PageRouter.openChat(message)
        AppMethodBeat.o(293075)
    }

}
