package common.base.moment.business.utils

/** The page names a moment card passes on to the pages it opens. */
object PageSourceUtils {
    /** The source a topic page opened from a card records: the page the card was shown on, "" when unknown. */
    @JvmStatic
    fun mapPageSource(fromPage: String?): String = fromPage.orEmpty()
}
