package lib.common.core.analysis.constant

/** Where a popup or element sits on screen, as sent in tracking events ("center", "bottom"). */
enum class SensorsPosition(val value: String) {
    CENTER("center"),
    BOTTOM("bottom")
}
