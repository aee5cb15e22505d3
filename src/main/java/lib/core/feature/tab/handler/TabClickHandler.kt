package lib.core.feature.tab.handler

import app.core.common.ui.navigation.ClickTracker

/** Handles a tap on a tab whose page a guest cannot open: it leads to registering. */
class TabClickHandler private constructor() {
    fun onTabClick() {
        ClickTracker.startRegister()
    }

    companion object {
        @JvmStatic
        val instance: TabClickHandler by lazy { TabClickHandler() }
    }
}
