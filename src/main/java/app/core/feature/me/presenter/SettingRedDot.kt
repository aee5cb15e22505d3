package app.core.feature.me.presenter

import app.core.base.storage.prefs.AppContextProvider

/** The settings row's red dot: shown until the settings page has been opened once. */
object SettingRedDot {
    const val KEY_SETTING_OPENED = "setting_red_dot_opened"

    @JvmStatic
    fun shouldShow(): Boolean = !AppContextProvider.getInstance().getBoolean(KEY_SETTING_OPENED)
}
