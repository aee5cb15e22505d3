/*
 * Handles the two buttons of the home-page hello dialog using the state held in a
 * MemberPopupCallback. Either button ends the same way: post a HelloEvent when hello info exists,
 * otherwise call sayHiHello on the home fragment. The "set now" button first opens the chat-topic
 * editing screen.
 */
package com.daltavia.ui.home

import android.content.Context
import android.content.Intent
import lib.common.core.event.bus.EventBusHelper
import com.app.core.event.bus.model.HelloEvent
import com.daltavia.ui.home.dialog.HomePageHelloDialog

class HelloDialogCallback(private val popupCallback: MemberPopupCallback) : HomePageHelloDialog.HomePageOnClickListener {

    override fun onLaterClick() {
        val helloInfo = popupCallback.helloInfo
        if (helloInfo != null) {
            EventBusHelper.post(HelloEvent(helloInfo.id, helloInfo.name, helloInfo.type,
                    time = helloInfo.time))
        } else {
            popupCallback.homeFragment.sayHiHello(popupCallback.view, popupCallback.member, popupCallback.position)
        }
    }

    override fun onSetNowClick() {
        // The context comes from the shared reference; when it is null, the startActivity call is
        // skipped.
        val context = popupCallback.dialogContextRef.element as Context?
        val editChatTopicIntent = Intent(context, EditChatTopicActivity::class.java)
        context?.startActivity(editChatTopicIntent)
        val helloInfo = popupCallback.helloInfo
        if (helloInfo != null) {
            EventBusHelper.post(HelloEvent(helloInfo.id, helloInfo.name, helloInfo.type,
                    time = helloInfo.time))
        } else {
            popupCallback.homeFragment.sayHiHello(popupCallback.view, popupCallback.member, popupCallback.position)
        }
    }
}
