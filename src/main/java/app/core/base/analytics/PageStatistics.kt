package app.core.base.analytics

/** The page the user is on and the one before it, as the tabs report them when they show. */
object PageStatistics {
    enum class Page(val value: String) {
        TAB_ME("tab_me"),
        OTHER("other")
    }

    var currentPage: String? = null
        private set
    var lastPage: String? = null
        private set

    @JvmStatic
    fun setCurrentPage(page: String?) {
        currentPage = page
    }

    @JvmStatic
    fun setLastPage(page: String?) {
        lastPage = page
    }
}
