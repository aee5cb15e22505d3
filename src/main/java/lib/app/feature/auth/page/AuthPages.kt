package lib.app.feature.auth.page

/** The names the real-name authentication pages are tracked under. */
object AuthPages {
    private const val INPUT_PAGE = "实名认证信息填写页"

    /** The page where the member types their name and ID card number. */
    @JvmStatic
    fun inputPage(): String = INPUT_PAGE
}
