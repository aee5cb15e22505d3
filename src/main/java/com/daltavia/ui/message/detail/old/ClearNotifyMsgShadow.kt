/*
 * Cancels three fixed notification ids through the system NotificationManager when the message
 * screen is created.
 */
package com.daltavia.ui.message.detail.old

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow

class ClearNotifyMsgShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    override fun onCreate(owner: LifecycleOwner) {
        // The as? cast and the ?. calls turn this into a no-op when there is no context or no
        // NotificationManager.
        val manager = getContext()?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        // 取消通知栏通知
        manager?.cancel(65282)
        manager?.cancel(65283)
        manager?.cancel(65297)
    }

}
