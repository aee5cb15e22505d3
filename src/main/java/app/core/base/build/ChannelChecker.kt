package app.core.base.build

import app.core.base.storage.prefs.AppContextProvider
import app.main.feature.teen.mode.TeenModeChecker

/** Whether the app runs restricted (teen mode), in which invite and reward entries stay hidden. */
object ChannelChecker {
    @JvmStatic
    fun isRestricted(): Boolean = TeenModeChecker.isTeenMode(AppContextProvider.getContext())
}
