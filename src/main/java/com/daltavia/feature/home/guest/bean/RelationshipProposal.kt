/*
 * Holds a member's stated partner preferences as strings, with a location getter that drops
 * unrestricted values and a toString that lists them.
 */
package com.daltavia.feature.home.guest.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class RelationshipProposal : BaseBean() {
    //内容
    var content: String? = null
    //期望地区
    var location: String? = null
    //期望薪资
    var salary: String? = null
    //期望年龄
    var age: String? = null
    //期望学历
    var education: String? = null
    //期望身高
    var height: String? = null
    @JvmField
    var remarks: String? = null

    fun getCheckedLocation(): String? {
        AppMethodBeat.i(261390)
        // Any location containing 不限 (no restriction) yields null, so only a real preferred area
        // comes back.
        val checkLocation = if (location != null && location!!.contains("不限")) null else location
        AppMethodBeat.o(261390)
        return checkLocation
    }

    override fun toString(): String {
        AppMethodBeat.i(261391)
        // Lists six of the fields; remarks is not included.
        val relationshipProposalStr = "RelationshipProposal [location=$location, age=$age, height=$height, salary=$salary, education=$education, content=$content]"
        AppMethodBeat.o(261391)
        return relationshipProposalStr
    }
}
