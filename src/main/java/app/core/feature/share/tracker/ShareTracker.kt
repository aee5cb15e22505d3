package app.core.feature.share.tracker

/**
 * Who shares: the member's id and invite code, which every share link carries so that a new
 * member can be put down to the one who invited them.
 */
object ShareTracker {

    @Volatile
    private var sharerInviteCode: String? = null

    @Volatile
    private var sharerId: String? = null

    fun getInviteCode(): String? = sharerInviteCode

    fun getMemberId(): String? = sharerId

    /** Changes the sharer's data in [block]. */
    @JvmStatic
    fun update(block: ShareTracker.() -> Unit) {
        synchronized(this) { block() }
    }

    fun setInviteCode(code: String?) {
        sharerInviteCode = code
    }

    fun setMemberId(id: String?) {
        sharerId = id
    }

    /** [url] with the sharer's member id and invite code added as query parameters. */
    @JvmStatic
    fun tag(url: String): String {
        val params = listOfNotNull(sharerId?.let { "share_member_id=$it" }, sharerInviteCode?.let { "invite_code=$it" })
        if (params.isEmpty()) return url
        return url + (if (url.contains('?')) "&" else "?") + params.joinToString("&")
    }
}
