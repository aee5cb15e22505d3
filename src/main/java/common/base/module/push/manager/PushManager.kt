package common.base.module.push.manager

import android.content.Context
import android.content.Intent
import app.di.PopupGuard
import com.daltavia.base.push.bean.PushData
import com.daltavia.base.service.PushNotifyService
import com.daltavia.ui.message.bean.PushMsg
import com.google.gson.Gson
import com.daltavia.event.EventBusManager
import common.base.module.push.vendor.PermissionUtils

/**
 * The app's push manager: ties the push channel's client id (the Getui cid) to the member who
 * registers or logs in on this device.
 */
object PushManager {

    private const val PREFS = "push_manager"
    private const val KEY_USER_ID = "bind_user_id"
    private const val KEY_CLIENT_ID = "bind_client_id"
    private const val KEY_TOKEN = "token_"

    /** The vendors whose push service is running now. */
    private val runningServices = mutableSetOf<PermissionUtils>()

    @JvmStatic
    fun getInstance(context: Context?): PushManager = this

    /**
     * Binds member [userId] to this device's Getui client id (synchronising the cid with the
     * member). A blank id binds nothing; the client id is stored empty until the SDK has one.
     */
    fun bindUser(context: Context?, userId: String?) {
        if (context == null || userId.isNullOrBlank()) return
        val clientId = com.igexin.sdk.PushManager.getInstance().getClientid(context).orEmpty()
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_USER_ID, userId)
            .putString(KEY_CLIENT_ID, clientId)
            .apply()
    }

    /** The push service of [vendor] started. */
    @JvmStatic
    fun onServiceCreated(vendor: PermissionUtils) {
        synchronized(runningServices) { runningServices.add(vendor) }
    }

    /** The push service of [vendor] stopped. */
    @JvmStatic
    fun onServiceDestroyed(vendor: PermissionUtils) {
        synchronized(runningServices) { runningServices.remove(vendor) }
    }

    /** [vendor] gave this device the push token (Getui: client id) [token]: it is kept per vendor. */
    @JvmStatic
    fun onTokenReceived(vendor: PermissionUtils, token: String?) {
        PopupGuard.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_TOKEN + vendor.channel, token.orEmpty())
            .apply()
    }

    /**
     * A push message of [vendor] arrived (or its notification was tapped): it is posted to the app's event bus. A
     * pass-through message (Getui's, Huawei's data message; vivo's reach the app only as tapped notifications) is
     * handed to PushNotifyService ("show_getui_push"), which shows it as its type asks.
     */
    @JvmStatic
    fun onMessageReceived(vendor: PermissionUtils, data: PushData) {
        EventBusManager.post(data)
        if (vendor == PermissionUtils.VIVO) return
        val msg = data.raw?.let { runCatching { Gson().fromJson(it, PushMsg::class.java) }.getOrNull() } ?: return
        val context = PopupGuard.getAppContext()
        context.startService(Intent(context, PushNotifyService::class.java).setAction("show_getui_push").putExtra("push_msg", msg))
    }
}
