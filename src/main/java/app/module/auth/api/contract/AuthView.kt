package app.module.auth.api.contract

/** The authentication screen as its presenter drives it. */
interface AuthView {
    /** The authentication ended; [success] says whether the member was verified. */
    fun exit(success: Boolean)

    fun setLoading(show: Boolean)

    /** Shows (or hides) the failure state with its retry button. */
    fun setError(show: Boolean)
}
