package common.base.module.push.manager

import android.content.Context

/**
 * The app's push manager: ties the push channel's client id (the Getui cid) to the member who
 * registers or logs in on this device.
 */
object PushManager {

    private const val PREFS = "push_manager"
    private const val KEY_USER_ID = "bind_user_id"
    private const val KEY_CLIENT_ID = "bind_client_id"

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
}
