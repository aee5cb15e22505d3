package lib.core.feature.theme.data.cache

import app.core.base.storage.prefs.AppContextProvider

/**
 * Keeps the member page theme (colors, background urls, theme id) in the app's preferences, so
 * the last theme is there again after a restart.
 */
object PermissionUtils {

    const val KEY_TEXT_COLOR = "theme_text_color"
    const val KEY_MONOLOGUE_BACK_URL = "theme_monologue_back_url"
    const val KEY_HOME_BACK_URL = "theme_home_back_url"
    const val KEY_HOME_TAG_BACK_COLOR = "theme_home_tag_back_color"
    const val KEY_THEME_ID = "theme_id"
    const val KEY_MOMENT_ITEM_BG_COLOR = "theme_moment_item_bg_color"

    private val store get() = AppContextProvider.getInstance()

    @JvmStatic fun saveTextColor(color: String?) = store.putString(KEY_TEXT_COLOR, color)
    @JvmStatic fun saveMonologueBackUrl(url: String?) = store.putString(KEY_MONOLOGUE_BACK_URL, url)
    @JvmStatic fun saveHomeBackUrl(url: String?) = store.putString(KEY_HOME_BACK_URL, url)
    @JvmStatic fun saveHomeTagBackColor(color: String?) = store.putString(KEY_HOME_TAG_BACK_COLOR, color)
    @JvmStatic fun saveThemeId(id: Int) = store.putInt(KEY_THEME_ID, id)
    @JvmStatic fun saveMomentItemBgColor(color: String?) = store.putString(KEY_MOMENT_ITEM_BG_COLOR, color)

    /** Forgets the stored theme, so the page falls back to its default look. */
    @JvmStatic fun resetTheme() {
        listOf(KEY_TEXT_COLOR, KEY_MONOLOGUE_BACK_URL, KEY_HOME_BACK_URL, KEY_HOME_TAG_BACK_COLOR, KEY_THEME_ID, KEY_MOMENT_ITEM_BG_COLOR)
            .forEach { store.remove(it) }
    }
}
