package base.core.utils.check

/** Text checks. */
object TextUtils {

    /** Whether [text] is null, empty or only blanks, or the text "null". */
    @JvmStatic
    fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrBlank() || text.toString() == "null"
}
