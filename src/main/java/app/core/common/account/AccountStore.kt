package app.core.common.account

import app.core.base.storage.prefs.AppContextProvider
import app.util.PrefUtils
import com.google.gson.Gson

/**
 * The signed-in account's stored profile ("current_member", kept by ExtCurrentMember), read as the
 * member type a screen shows, so a screen can draw the last known profile before its refresh.
 */
object AccountStore {
    @JvmStatic
    fun <T> get(type: Class<T>): T? {
        val json = PrefUtils.getString(AppContextProvider.getContext(), "current_member")
        if (json.isNullOrEmpty()) return null
        return try {
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
