package app.core.feature.live.lovevideo.event

/** The invited member refused the love room; [message] is the server's text for it. */
class RefuseEvent(private val message: String?) {
    fun message(): String? = message
}
