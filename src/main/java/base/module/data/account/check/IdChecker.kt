package base.module.data.account.check

/** Checks of member ids as the API hands them out. */
object IdChecker {

    /** An id that names no member: null, blank, or "0". */
    @JvmStatic
    fun isInvalid(id: String?): Boolean = id.isNullOrBlank() || id.trim() == "0"
}
