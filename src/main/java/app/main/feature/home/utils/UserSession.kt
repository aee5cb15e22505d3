package app.main.feature.home.utils

import app.di.PopupGuard
import com.obrovan.yueai.MainActivity

/** The main page's tabs as the session sees them: a tab's index by name, the live tab's shown sub-tab. */
class UserSession private constructor() {

    /** The second-level tab the live tab of the running main page shows (0 when none runs). */
    fun getCurrent(): Int =
        (PopupGuard.getTopActivity() as? MainActivity)?.secondTabPosition(getValue(MainActivity.TAB_LIVE_LOVE)) ?: 0

    companion object {
        @JvmField
        val instance = UserSession()

        /** The index of the main tab named [name], or -1. */
        @JvmStatic
        fun getValue(name: String?): Int = MainActivity.tabIndexOf(name)

        @JvmStatic
        fun getTabIndex(name: String?): Int = getValue(name)

        /** The main page's tab indexes as intents pass them ("tab_index"). */
        @JvmField
        val tabIndex = TabIndex()
    }

    /** The tab indexes a "reload_tab" intent can name. */
    class TabIndex {
        /** The tab the main page shows when an intent names none: the first (home) tab. */
        fun defaultIndex(): Int = if (MainActivity.TABS.isEmpty()) -1 else 0
    }
}
