package com.daltavia.ui.me.bean

/**
 * The grade a matchmaker gives a guest on the guest info form: [value] is what the server stores
 * in the member's grade, [valueName] what the form shows; the form's options are the grades in
 * this order, by index.
 */
enum class Grade(@JvmField val value: String, @JvmField val valueName: String) {
    S("S", "S级"),
    A("A", "A级"),
    B("B", "B级"),
    C("C", "C级"),
    D("D", "D级");

    companion object {
        /** The grade at [index] of the form's options, or null past the end. */
        @JvmStatic
        fun getGrade(index: Int): Grade? = values().getOrNull(index)

        /** The grade the server stored as [value], or null when it is none of them. */
        @JvmStatic
        fun getGrade(value: String?): Grade? = values().firstOrNull { it.value == value }
    }
}
