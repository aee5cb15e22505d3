package shared.modules.moment.module.track.helper

/** The short page names the recommendation dots use for the moment pages. */
object ExposureIdHelper {
    private val pages = mapOf(
        "page_moment_detail" to "dt_blog",
        "page_recom_moment" to "blog_recom",
        "page_member_detail" to "dt_user",
    )

    /** The dot name of moment page [page]; any other page keeps its own name. */
    @JvmStatic
    fun mapPage(page: String?): String? = pages[page] ?: page
}
