/*
 * Serializable profile details for a member, each kept as a nullable string in a snake_case field.
 * The four explicit getters expose some of those fields under camel-case names. toString builds a
 * one-line bracketed dump that lists every field in a fixed order.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class MemberDetail : BaseBean(), Serializable {
    var education: String? = null
    var profession: String? = null
    var marriage: String? = null
    var salary: String? = null
    var blood_type: String? = null
    var university: String? = null
    var living_condition: String? = null
    var is_smoking: String? = null
    var is_drink: String? = null
    var is_need_baby: String? = null
    var is_twoplacelove: String? = null
    var is_livewithparent: String? = null

    /**
     * Plain accessor that returns blood_type unchanged; it sits beside the property's own
     * generated getter and does not replace it.
     */
    fun getBloodType(): String? {
        return blood_type
    }

    fun getLivingCondition(): String? {
        return living_condition
    }

    fun getIsTwoPlaceLove(): String? {
        return is_twoplacelove
    }

    fun getIsLivewithparent(): String? {
        return is_livewithparent
    }

    /**
     * Unset fields print as the text null, because StringBuilder.append writes a null string that
     * way; an empty instance yields "Detail [education=null, profession=null, …
     * isLiveWithParent=null]".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Detail [")
        sb.append("education=").append(education).append(", ")
        sb.append("profession=").append(profession).append(", ")
        sb.append("marriage=").append(marriage).append(", ")
        sb.append("salary=").append(salary).append(", ")
        sb.append("bloodType=").append(blood_type).append(", ")
        sb.append("livingCondition=").append(living_condition).append(", ")
        sb.append("isSmoking=").append(is_smoking).append(", ")
        sb.append("isDrink=").append(is_drink).append(", ")
        sb.append("is_need_baby=").append(is_need_baby).append(", ")
        sb.append("isTwoPlaceLove=").append(is_twoplacelove).append(", ")
        sb.append("isLiveWithParent=").append(is_livewithparent)
        sb.append("]")
        return sb.toString()
    }
}
