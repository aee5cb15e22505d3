/*
 * Plain profile-detail bean whose fields keep snake_case names. Four explicit getters expose some
 * of those fields under camelCase names, and toString builds a bracketed summary between
 * AppMethodBeat trace markers.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.common.model.bean.BaseBean

class Detail : BaseBean() {
    var education: String? = null
    var profession: String? = null
    var marriage: String? = null
    var salary: String? = null
    var company: String? = null
    var university: String? = null
    var blood_type: String? = null
    var living_condition: String? = null
    var is_smoking: String? = null
    var is_drink: String? = null
    var is_need_baby: String? = null
    var is_livewithparent: String? = null
    var is_twoplacelove: String? = null
    var house_city: String? = null
    var profession_id: String? = null

    /**
     * Kotlin already generates getBlood_type() for this property, so this adds a second accessor
     * with a camelCase name for the same value; the next three getters do the same for their
     * fields.
     */
    fun getBloodType(): String? {
        return blood_type
    }

    fun getLivingCondition(): String? {
        return living_condition
    }

    fun getIsLivewithparent(): String? {
        return is_livewithparent
    }

    fun getIsTwoPlaceLove(): String? {
        return is_twoplacelove
    }

    /**
     * Prints eleven of the fifteen fields, mostly under camelCase labels, and leaves out company,
     * university, house_city and profession_id. A null field prints as "null", for example "Detail
     * [education=null, ...]".
     */
    override fun toString(): String {
        AppMethodBeat.i(290761)
        val sb = StringBuilder()
        sb.append("Detail")
        sb.append(" [")
        sb.append("education=").append(education)
        sb.append(", profession=").append(profession)
        sb.append(", marriage=").append(marriage)
        sb.append(", salary=").append(salary)
        sb.append(", bloodType=").append(blood_type)
        sb.append(", livingCondition=").append(living_condition)
        sb.append(", isSmoking=").append(is_smoking)
        sb.append(", isDrink=").append(is_drink)
        sb.append(", is_need_baby=").append(is_need_baby)
        sb.append(", isTwoPlaceLove=").append(is_twoplacelove)
        sb.append(", isLiveWithParent=").append(is_livewithparent)
        sb.append("]")
        val result = sb.toString()
        AppMethodBeat.o(290761)
        return result
    }
}
