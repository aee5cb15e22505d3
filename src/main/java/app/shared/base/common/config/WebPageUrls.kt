package app.shared.base.common.config

import app.core.feature.config.cache.AppConfigCache

/** The web pages the live screens open, as the app configuration names them. */
object WebPageUrls {

    @JvmField
    val urls = Urls()

    class Urls {
        /** The presenter's task progress of the day. */
        fun liveDayUrl(): String = AppConfigCache.getLiveDayTaskUrl()

        /** The presenter's task progress of the month. */
        fun liveMonthUrl(): String = AppConfigCache.getMonthTaskUrl()

        /** The presenter's list of guests. */
        fun liveGuestUrl(): String = AppConfigCache.getGuestListUrl()

        /** The reminder that gold team memberships run out. */
        fun teamExpireUrl(): String = AppConfigCache.getTeamExpireUrl()
    }
}
