package base.common.core.account

/** A member's sex as `sex` holds it. */
enum class Gender(val value: Int) {
    MALE(0)
}
