/*
 * Puts the text carried by an EventRetreatText event back into the host's input box and moves the
 * cursor to its end. The shadow subscribes to the event bus in onCreate and unsubscribes in
 * onDestroy, so it only receives events between those two lifecycle callbacks, and it handles them
 * on the main thread because it changes views.
 */
package com.daltavia.ui.message.detail.msglist.adapter.retreat

import androidx.lifecycle.LifecycleOwner
import com.daltavia.event.EventBusManager
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.event.EventRetreatText
import com.daltavia.feature.moment.module.logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 输入框回退显示
 *
 */
class RetreatShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    private val TAG = RetreatShadow::class.java.simpleName

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun intimacyRetreat(text: EventRetreatText) {
        logger.i(TAG, "intimacyRetreat ::  text = ${text.retreatText}")
        // A null retreatText clears the box, and a missing binding or input view skips the update.
        host().mBinding?.layoutInput?.editText?.setText(text.retreatText ?: "")
        // The cursor goes after the last character: "hi" gives 2, and null gives 0.
        host().mBinding?.layoutInput?.editText?.setSelection(text.retreatText?.length ?: 0)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.unregister(this)
    }
}
