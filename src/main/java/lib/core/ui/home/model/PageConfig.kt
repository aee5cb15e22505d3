package lib.core.ui.home.model

/** One page of a home tab bar: its tab's name and icons, and whether a tap on the tab is handled instead of switching to it. */
interface PageConfig {
    fun tabName(): String

    fun icon(): Int

    fun iconSelected(): Int

    fun interceptClick(): Boolean
}
