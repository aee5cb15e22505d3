package app.core.live.ui.business.flowcard

/**
 * How the audience's flow card countdown looks, by the style number of the configuration
 * (traffic_card_style.style; 0 or none is the old one-line text).
 */
enum class TrafficCardStyleCode(private val code: Int) {
    STYLE_OLD(0),
    STYLE_WITH_QUESTION_MARK(1),
    STYLE_NO_QUESTION_MARK(2),
    STYLE_HIDDEN(3);

    fun code(): Int = code
}
