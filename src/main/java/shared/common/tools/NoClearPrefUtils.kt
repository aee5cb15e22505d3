package shared.common.tools

import android.content.Context
import app.media.file.DateUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

/**
 * Preferences kept in a file of their own that a logout does not clear. Each key holds a map of
 * ids to the day ("yyyy-MM-dd") they were saved, so callers can ask whether something happened
 * today for a member. Maps read once stay in memory until [clearAll].
 */
object NoClearPrefUtils {

    private const val PREFS = "no_clear_prefs"

    private val cache = HashMap<String, HashMap<String?, String>>()

    /** Saves today's date under [id] in the map of [key]. */
    @JvmStatic
    @Synchronized
    fun saveString(context: Context?, key: String, id: String?) {
        val ctx = context ?: return
        val map = HashMap(getMapByKey(ctx, key) ?: emptyMap())
        map[id] = DateUtils.today()
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, Gson().toJson(map)).apply()
        cache[key] = map
    }

    /** The map saved under [key] (id to day), or null when nothing was saved. */
    @JvmStatic
    @Synchronized
    fun getMapByKey(context: Context?, key: String): Map<String?, String>? {
        cache[key]?.let { return it }
        val json = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(key, null) ?: return null
        val map: HashMap<String?, String> = try {
            Gson().fromJson(json, object : TypeToken<HashMap<String?, String>>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return null
        cache[key] = map
        return map
    }

    /** Drops the maps held in memory; the next read loads them from the file again. */
    @JvmStatic
    @Synchronized
    fun clearAll() {
        cache.clear()
    }
}
