package app.feature.visitor

import app.core.feature.config.cache.AppConfigCache

/** The visitor list's server switch: the card UI (1) or the plain list page. */
object VisitorConfig {
    private const val KEY_CARD_UI = "visitor_card_ui"

    @JvmStatic
    fun useCardUi(): Boolean = AppConfigCache.instance.value(KEY_CARD_UI) == "1"
}
