package com.daltavia.ui.me.bean

import java.io.Serializable

/**
 * One choice in a picker or option list: a number ([value], also its id) and the text shown.
 * [value2], [text2] and [text3] carry a second level (a tag's type, a city's district).
 */
class Option(var value: Int, var text: String?) : Serializable {

    var value2: Int = 0

    var text2: String? = null

    var text3: String? = null

    fun getId(): Int = value

    /** Pickers show an option by its text. */
    override fun toString(): String = text ?: ""

    companion object {
        private const val serialVersionUID = 1L
    }
}
