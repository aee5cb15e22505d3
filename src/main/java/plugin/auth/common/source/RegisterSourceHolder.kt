package plugin.auth.common.source

/** Where a new member's registration went through (reported with the registration's events). */
enum class RegisterSource(val value: String) {
    REGISTER("register")
}

/** Remembers the registration source until another one is set. */
class RegisterSourceHolder private constructor() {

    @Volatile
    private var source: RegisterSource? = null

    fun setSource(source: RegisterSource?) {
        this.source = source
    }

    fun getSource(): RegisterSource? = source

    companion object {
        private val instance = RegisterSourceHolder()

        @JvmStatic
        fun getInstance(): RegisterSourceHolder = instance
    }
}
