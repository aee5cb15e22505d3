/*
 * Handles vivo push SDK callbacks. When a notification is clicked, its skipContent and message id
 * go to PushManager as PushData under PermissionUtils.VIVO. A registration id is passed on as the
 * push token, and a null one is logged as an error instead.
 */
package com.daltavia.base.push.push.vivo

import android.content.Context
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import com.daltavia.base.push.bean.PushData
import common.base.module.push.PushModule
import common.base.module.push.manager.PushManager
import common.base.module.push.vendor.PermissionUtils

class VivoPushReceiver : OpenClientPushMessageReceiver() {

    private val logTag: String = VivoPushReceiver::class.java.simpleName

    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage?) {
        PushModule.getLogger().i(logTag, "onNotificationMessageClicked :: message = $message")
        // A click whose skipContent is null is only logged; msgId is turned into text with
        // toString before being passed on.
        message?.skipContent?.let {
            PushManager.onMessageReceived(PermissionUtils.VIVO, PushData.create(message.skipContent, message.msgId.toString(), null))
        }
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        PushModule.getLogger().i(logTag, "onReceiveRegId :: regId == $regId")
        if (regId != null) {
            PushManager.onTokenReceived(PermissionUtils.VIVO, regId)
        } else {
            PushModule.getLogger().e(logTag, "onReceiveRegId :: regId is null")
        }
    }
}
