/*
 * Receives Huawei push-kit callbacks and logs each one. Service creation and destruction, incoming
 * messages and new tokens are reported to PushManager under the PermissionUtils.HUAWEI tag.
 * Messages and tokens are then also handed to a held HmsPushMessageService instance. Sent,
 * delivered, send-error and token-error callbacks, and the token overload that takes a Bundle,
 * only log and call super.
 */
package com.daltavia.base.push.push.huawei

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.igexin.sdk.HmsPushMessageService
import com.daltavia.base.push.bean.PushData
import common.base.module.push.PushModule
import common.base.module.push.manager.PushManager
import common.base.module.push.vendor.PermissionUtils

class DaltaviaHWService : HmsMessageService() {

    private val logTag: String = DaltaviaHWService::class.java.simpleName
    /**
     * Created here as a plain object rather than started by Android, and only its
     * onMessageReceived and onNewToken are called from this class.
     */
    private val hmsPushService = HmsPushMessageService()

    override fun onCreate() {
        super.onCreate()
        PushModule.getLogger().i(logTag, "onCreate()")
        PushManager.onServiceCreated(PermissionUtils.HUAWEI)
    }

    override fun onDestroy() {
        super.onDestroy()
        PushModule.getLogger().i(logTag, "onDestroy()")
        PushManager.onServiceDestroyed(PermissionUtils.HUAWEI)
    }

    override fun onMessageDelivered(msgId: String?, exception: Exception?) {
        super.onMessageDelivered(msgId, exception)
        PushModule.getLogger().i(logTag, "onMessageDelivered :: msgId = $msgId\nexception = $exception")
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        PushModule.getLogger().i(logTag, "onMessageReceived :: message = ${message?.data}")
        // If message is null, both the data map and the id reach PushData.create as null; the
        // third argument is always null here. PushManager sees the message before hmsPushService
        // does.
        PushManager.onMessageReceived(PermissionUtils.HUAWEI, PushData.create(message?.data, message?.messageId, null))
        hmsPushService.onMessageReceived(message)
    }

    override fun onMessageSent(msgId: String?) {
        super.onMessageSent(msgId)
        PushModule.getLogger().i(logTag, "onMessageSent :: msgId = $msgId")
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        PushModule.getLogger().i(logTag, "onNewToken :: token = $token")
        // Only a non-null token reaches PushManager, but hmsPushService.onNewToken below receives
        // the token even when it is null.
        token?.let {
            PushManager.onTokenReceived(PermissionUtils.HUAWEI, token)
        }
        hmsPushService.onNewToken(token)
    }

    /**
     * Tokens arriving through this overload are logged but not forwarded to PushManager or
     * hmsPushService.
     */
    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
        PushModule.getLogger().i(logTag, "onNewToken :: token = $token\nbundle -> $bundle")
    }

    override fun onSendError(msgId: String?, exception: Exception?) {
        super.onSendError(msgId, exception)
        PushModule.getLogger().i(logTag, "onSendError :: msgId = $msgId\nexception = $exception")
    }

    override fun onTokenError(exception: Exception?) {
        super.onTokenError(exception)
        PushModule.getLogger().i(logTag, "onTokenError ::\nexception = $exception")
    }

    override fun onTokenError(exception: Exception?, bundle: Bundle?) {
        super.onTokenError(exception, bundle)
        PushModule.getLogger().i(logTag, "onTokenError ::\nexception = $exception\nbundle -> $bundle")
    }
}
