package app.base.core.ui.page

import lib.core.ui.kit.theme.contract.ThemeState

/** The app-wide theme every screen starts from; the app may replace it at start. */
object ThemeRoot {

    @Volatile
    private var root = ThemeState()

    /** A copy of the root theme, so a screen's changes stay its own. */
    @JvmStatic
    fun getRootTheme(): ThemeState = root.copy()

    @JvmStatic
    fun setRootTheme(theme: ThemeState) {
        root = theme.copy()
    }
}
