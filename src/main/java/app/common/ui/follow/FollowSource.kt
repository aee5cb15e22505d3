package app.common.ui.follow

/** Where a follow on a member page comes from, read off the page's detail_from source. */
object FollowSource {

    /** True when the member page was opened from a live room (its source names a room or live page). */
    @JvmStatic
    fun of(comeFrom: String?): Boolean {
        if (comeFrom.isNullOrEmpty()) return false
        return comeFrom.contains("live", ignoreCase = true) || comeFrom.contains("room", ignoreCase = true)
    }
}
