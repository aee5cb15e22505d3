package app.vip.guide

/** Where the VIP guide was raised from; the value is the buy page's action (tracking source). */
enum class VipGuideScene(val value: String) {
    RECENT_VISITOR("recent_visitor")
}
