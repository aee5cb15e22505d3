package shared.module.moment.business.utils.text

/** Text checks of the moment pages. */
object TextHelper {
    /** Whether [text] names something (a page, a source): not null and not blank. */
    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrBlank()
}
