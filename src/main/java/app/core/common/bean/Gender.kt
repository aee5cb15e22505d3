package app.core.common.bean

/** The member sex values: 0 is male, 1 is female. */
object Gender {
    fun male(): Int = 0

    fun female(): Int = 1
}
