/*
 * Runs a reply-to-claim flow inside a message screen. Between onCreate and onDestroy it listens on
 * the event bus for ReplaceSpeakMsgEvent and opens a dialog that asks the user to reply.
 * Submitting sends the text as a REPLY_GIFT message. If the send succeeds and the host is still
 * available, it posts a lock-change event for the message list, shows the medal dialog with the
 * event's payload, and asks the server to unlock the message. Each dialog is built once, on first
 * use, and reused; its listener and texts are set again on every show.
 */
package com.daltavia.ui.message.detail.msglist.adapter.replacespeak

import androidx.lifecycle.LifecycleOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.abtest.medal.dialog.ReceiveMedalGiftDialog
import com.daltavia.ui.abtest.sayhello.dialog.SayHelloDialog
import com.daltavia.ui.message.bean.ReplaceSpeak
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.detail.msglist.MsgListShadowEvent
import app.network.api.ApiClient
import app.network.api.unlockMessage
import lib.common.core.event.bus.EventBusHelper
import app.common.feature.log.LogManager
import app.core.main.message.model.ChatMessage
import app.main.ui.message.center.MessageType
import app.core.base.callback.ApiCallback
import modules.shared.core.common.util.ContextUtils
import org.greenrobot.eventbus.Subscribe

class ReplaceSpeakMsgShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    /**
     * Kept for the shadow's lifetime, so repeated events reuse the same dialog instance.
     */
    private var sayHelloDialog: SayHelloDialog? = null

    private var receiveMedalGiftDialog: ReceiveMedalGiftDialog? = null

    private val TAG = ReplaceSpeakMsgShadow::class.java.simpleName

    private fun showReceiveMedalGiftDialog(replaceSpeak: ReplaceSpeak?) {
        AppMethodBeat.i(295806)
        if (receiveMedalGiftDialog == null) {
            receiveMedalGiftDialog = ReceiveMedalGiftDialog(getHost())
        }
        // The listener is replaced on each show, and clicking receive only dismisses the dialog.
        receiveMedalGiftDialog?.listener = object : ReceiveMedalGiftDialog.ReceiveClickListener {
            override fun onReceiveClick() {
                AppMethodBeat.i(295795)
                receiveMedalGiftDialog?.dismiss()
                AppMethodBeat.o(295795)
            }
        }
        // A null payload or a null title falls back to the fixed default name.
        val title = replaceSpeak?.title ?: "大熊抱抱"
        receiveMedalGiftDialog?.setTitleText("恭喜你获得$title")
        receiveMedalGiftDialog?.setDesctip("积极回复，增加被男神看到的机会")
        receiveMedalGiftDialog?.setImageUrl(replaceSpeak?.img)
        receiveMedalGiftDialog?.show()
        AppMethodBeat.o(295806)
    }

    fun showSayHelloDialog(replaceSpeak: ReplaceSpeak?, msgId: String?) {
        AppMethodBeat.i(295807)
        if (sayHelloDialog == null) {
            sayHelloDialog = SayHelloDialog(getHost())
        }
        // A new listener on each show binds this event's msgId and payload, so a later submit acts
        // on the most recent event.
        sayHelloDialog?.setListener(SayHelloReplyListener(msgId, replaceSpeak))
        sayHelloDialog?.setTitleText("回复消息立即领取")
        sayHelloDialog?.setShowCloseIcon(true)
        sayHelloDialog?.setSensorsPopUpType("回复消息才能领取")
        sayHelloDialog?.show()
        AppMethodBeat.o(295807)

    }

    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(295803)
        super.onCreate(owner)
        // Registering here and unregistering in onDestroy stops events from reaching a destroyed
        // host.
        EventBusHelper.register(this)
        AppMethodBeat.o(295803)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(295804)
        super.onDestroy(owner)
        EventBusHelper.unregister(this)
        AppMethodBeat.o(295804)
    }

    /**
     * mAction is never checked, so every posted ReplaceSpeakMsgEvent opens the dialog.
     */
    fun handleMsgEvent(action: ReplaceSpeakMsgEvent) {
        AppMethodBeat.i(295802)
        showSayHelloDialog(action.mReplaceSpeak, action.mMsgId)
        AppMethodBeat.o(295802)
    }

    @Subscribe
    fun onReceive(event: ReplaceSpeakMsgEvent) {
        AppMethodBeat.i(295805)
        LogManager.getLogger().i(TAG, "onReceive :: event = ${event.mMsgId}")
        handleMsgEvent(event)
        AppMethodBeat.o(295805)
    }

    private inner class SayHelloReplyListener(
        val msgId: String?,
        val replaceSpeak: ReplaceSpeak?,
    ) : SayHelloDialog.Listener {
        override fun onCancel() {}

        override fun onBackPressed() {}

        /**
         * The dialog closes before the send, and the unlock and medal steps run only from the send
         * callback.
         */
        override fun onSubmit(content: String) {
            AppMethodBeat.i(295799)
            sayHelloDialog?.dismiss()
            getHost().getMessagePresenter()?.sendMessage(
                MessageType.TEXT,
                null,
                content,
                0,
                -1L,
                ChatMessage.MessageSource.REPLY_GIFT.value,
            ) { success, _ ->
                AppMethodBeat.i(295798)
                // Once the reply is sent, unlock the message, show the medal and report it
                if (success && ContextUtils.isAvailable(getHost())) {
                    // Asks the message list to change the lock state of this msgId.
                    MsgListShadowEvent.create("change_lock_by_msg_id").setMsgId(msgId).post()
                    showReceiveMedalGiftDialog(replaceSpeak)
                    // The conversation id is passed as null when the view model, its data or its
                    // conversation is missing.
                    ApiClient.getInstance().unlockMessage(
                        getHost().mViewModel?.getConversationData()?.value?.mConversation?.conversationId,
                        msgId,
                        0
                    ).enqueue(object : ApiCallback<ApiResult>(getHost()) {
                        override fun onIResult(apiResult: ApiResult?, result: ApiResult?, code: Int): Boolean {
                            return false
                        }
                    })
                }
                AppMethodBeat.o(295798)
            }
            AppMethodBeat.o(295799)
        }
    }
}
