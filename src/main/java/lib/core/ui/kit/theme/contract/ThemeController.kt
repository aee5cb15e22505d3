package lib.core.ui.kit.theme.contract

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/** Sets a screen's system bars; the state is what restoreState applies again. */
interface ThemeController {
    var state: ThemeState

    /** Binds to [fragment], starting from [rootTheme]. */
    fun attach(fragment: Fragment, rootTheme: ThemeState)

    /** Applies [state] to the window again. */
    fun restoreState()

    fun setImmersive(enable: Boolean)

    fun setLayoutNoLimit(enable: Boolean)

    fun setLightNavbar(enable: Boolean)

    fun setLightStatus(enable: Boolean)

    fun setNavbarColor(@ColorInt color: Int)

    fun setStatusColor(@ColorInt color: Int)

    fun setTranslucentNavbar(enable: Boolean)

    fun setTranslucentStatus(enable: Boolean)
}
