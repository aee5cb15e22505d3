package app.core.home.tab.model

import androidx.fragment.app.Fragment
import lib.core.ui.home.model.PageConfig

/** A home tab: [title] and its icons, the [fragment] it shows; a feature-service tab ([isFeatureService]) is not switched to, its tap is handled instead. */
data class TabPage(
    val title: String,
    val icon: Int,
    val iconSelected: Int,
    val fragment: Fragment,
    val isFeatureService: Boolean = false,
) : PageConfig {
    override fun tabName(): String = title

    override fun icon(): Int = icon

    override fun iconSelected(): Int = iconSelected

    override fun interceptClick(): Boolean = isFeatureService
}
