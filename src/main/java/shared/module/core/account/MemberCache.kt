package shared.module.core.account

import app.core.base.storage.prefs.AppContextProvider
import app.util.PrefUtils
import com.daltavia.ui.me.bean.CurrentMember
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.json.JSONException
import org.json.JSONObject

/**
 * The logged-in member as the app last stored it (its JSON), read once into memory: its token and
 * id for requests, and the member itself. Until one is set, the stored "current_member" (kept by
 * ExtCurrentMember) is read, as when the app starts signed in. Counters such as the member's moment
 * count are kept in the app's preferences.
 */
object MemberCache {
    private val gson = Gson()

    @Volatile
    private var memberJson: String? = null
    private var token: String? = null
    private var memberId: String? = null

    @JvmStatic
    @Synchronized
    fun setMemberJson(json: String?) {
        memberJson = json
        token = null
        memberId = null
        if (json.isNullOrBlank()) return
        try {
            val o = JSONObject(json)
            token = o.optString("token").takeIf { it.isNotEmpty() }
            memberId = (o.optString("id").takeIf { it.isNotEmpty() } ?: o.optString("member_id")).takeIf { it.isNotEmpty() }
        } catch (e: JSONException) {
            memberJson = null
        }
    }

    private fun stored() {
        if (memberJson == null) setMemberJson(PrefUtils.getString(AppContextProvider.getContext(), "current_member"))
    }

    @JvmStatic @Synchronized fun getMemberCache(): String? = stored().let { memberJson }

    @JvmStatic fun setMemberCache(json: String?) = setMemberJson(json)

    @JvmStatic @Synchronized fun getToken(): String? = stored().let { token }

    @JvmStatic @Synchronized fun getMemberId(): String? = stored().let { memberId }

    /** The cached member as [cls], or null when none is cached or it does not parse. */
    @JvmStatic
    fun <T> getMember(cls: Class<T>): T? {
        stored()
        val json = memberJson ?: return null
        return try {
            gson.fromJson(json, cls)
        } catch (e: JsonParseException) {
            null
        }
    }

    @JvmStatic fun getCurrentMember(): CurrentMember? = getMember(CurrentMember::class.java)

    @JvmStatic fun <T> getCache(cls: Class<T>): T? = getMember(cls)

    @JvmStatic fun getInt(key: String): Int = AppContextProvider.getInstance().getInt(key)

    @JvmStatic fun putInt(key: String, value: Int) = AppContextProvider.getInstance().putInt(key, value)
}
