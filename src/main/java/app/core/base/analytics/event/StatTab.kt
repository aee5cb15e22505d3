package app.core.base.analytics.event

/** The main screen's tabs, as the analytics events name them. */
enum class StatTab(val value: String) {
    TAB_ME("我的")
}
