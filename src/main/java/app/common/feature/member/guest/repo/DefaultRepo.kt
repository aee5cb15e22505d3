package app.common.feature.member.guest.repo

import app.core.base.storage.prefs.AppContextProvider

/** A guest's settings in the app's preferences (a guest has no account to keep them on). */
class DefaultRepo : GuestSettingsRepo {

    override suspend fun getRecommendEnable(): Boolean =
        AppContextProvider.getInstance().getBoolean(KEY_RECOMMEND_ENABLE, true)

    override suspend fun setRecommendEnable(enable: Boolean) {
        AppContextProvider.getInstance().putBoolean(KEY_RECOMMEND_ENABLE, enable)
    }

    companion object {
        const val KEY_RECOMMEND_ENABLE = "guest_recommend_enable"
    }
}
