package app.core.feature.me.presenter

import app.core.base.storage.prefs.AppContextProvider

/**
 * The red dot of the settings' privacy entry: it shows until the member has opened the privacy
 * settings once.
 */
class SecretSettingHelper private constructor() {

    /** True while the privacy settings have not been opened. */
    fun hasRedDot(): Boolean = !AppContextProvider.getPrefs().getBoolean(KEY_OPENED)

    /** Records whether the privacy settings were opened ([opened] true: the dot goes away). */
    fun setRedDot(opened: Boolean) {
        AppContextProvider.getPrefs().putBoolean(KEY_OPENED, opened)
    }

    companion object {
        private const val KEY_OPENED = "secret_setting_opened"

        @JvmField
        val instance = SecretSettingHelper()
    }
}
