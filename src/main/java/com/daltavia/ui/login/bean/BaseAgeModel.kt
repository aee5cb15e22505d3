package com.daltavia.ui.login.bean

/**
 * An item of the age choice list; its type tag is the list's view type.
 */
open class BaseAgeModel(private val itemType: Int) {

    fun getItemType(): Int = itemType
}
