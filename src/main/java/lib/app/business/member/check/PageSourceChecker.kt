package lib.app.business.member.check

/** Tells apart the pages a member page was opened from (the detail_from source). */
object PageSourceChecker {

    /** The love (blind date) pages: a source naming a love room or love video. */
    @JvmStatic
    fun isLovePage(source: String?): Boolean {
        if (source.isNullOrEmpty()) return false
        return source.contains("love", ignoreCase = true)
    }
}
