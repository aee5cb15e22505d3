/*
 * Open tag bean with id, parent id, name, icon and several flags, where isHighLight starts true
 * and the other Boolean flags start false.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

open class Tag : BaseBean() {
    @JvmField
    var icon: String? = null
    @JvmField
    var id: String? = null
    @JvmField
    var name: String? = null
    @JvmField
    var pid: String? = null
    @JvmField
    var selected: Boolean = false
    @JvmField
    var is_same: Boolean = false
    @JvmField
    var user_defined: Int = 0

    @JvmField
    var isChecked: Boolean = false
    @JvmField
    var isNewSelected: Boolean = false
    @JvmField
    var isHighLight = true

    /**
     * Prints only id, name, is_same and selected, so icon, pid, user_defined and the other flags
     * never show in its output.
     */
    override fun toString(): String {
        return "id = $id" +
                "   name = $name" +
                "   is_same = $is_same" +
                "    selected = $selected"
    }

}
