package lib.base.security

import android.content.Context
import app.di.AppContext
import java.util.UUID

/** The device's token: a random id made on first use and kept in the app's preferences. */
class SecurityManager private constructor() {

    fun getDeviceToken(): String {
        val prefs = AppContext.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY, null)?.let { return it }
        val token = UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString(KEY, token).apply()
        return token
    }

    /** Drops the kept token and makes a new one (the server asked for it). */
    fun refreshDeviceToken(): String {
        AppContext.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY).commit()
        return getDeviceToken()
    }

    companion object {
        private const val PREFS = "security"
        private const val KEY = "device_token"

        private val shared by lazy { SecurityManager() }

        @JvmStatic
        fun getInstance(): SecurityManager = shared
    }
}
