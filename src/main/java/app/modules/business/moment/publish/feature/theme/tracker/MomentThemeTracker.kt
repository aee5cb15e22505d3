package app.modules.business.moment.publish.feature.theme.tracker

import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.business.moment.publish.ui.publish.bean.PublishStorageBean
import com.google.gson.Gson

/**
 * The publish page's drafts, one per moment theme (no theme counts as theme "0"), kept as JSON in
 * the app's preferences. A draft is saved when the user leaves with "保留" and dropped again once a
 * moment of that theme is published or the user leaves with "不保留".
 */
object MomentThemeTracker {

    private const val KEY_PREFIX = "publish_moment_storage_"
    private val gson = Gson()

    private fun key(themeId: String?): String = KEY_PREFIX + (themeId?.takeIf { it.isNotEmpty() } ?: "0")

    /** Saves [bean] as the draft of its theme, replacing an earlier one. */
    @JvmStatic
    fun saveStorage(bean: PublishStorageBean?) {
        bean ?: return
        AppContextProvider.preferenceStore().putString(key(bean.momentTheme?.id), gson.toJson(bean))
    }

    /** The draft of [themeId], or null when there is none (or it no longer reads). */
    @JvmStatic
    fun getStorage(themeId: String?): PublishStorageBean? {
        val json = AppContextProvider.preferenceStore().getString(key(themeId)) ?: return null
        return try {
            gson.fromJson(json, PublishStorageBean::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }

    /** Every theme's draft goes (the user left an empty page). */
    @JvmStatic
    fun clear() {
        val store = AppContextProvider.getContext()
            .getSharedPreferences(AppContextProvider.getContext().packageName + "_preferences", android.content.Context.MODE_PRIVATE)
        val editor = store.edit()
        store.all.keys.filter { it.startsWith(KEY_PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }

    /** The theme's moment is done with (published, or its draft given up): its draft goes. */
    @JvmStatic
    fun track(themeId: String?) {
        AppContextProvider.preferenceStore().putString(key(themeId), null)
    }
}
