/*
 * Holds one set of partner preferences: display strings for place, age, height, income, education
 * and criteria, plus numeric range bounds and ids, and a remark. copy() gives a separate instance
 * for editing, and checkedLocation filters the location. Every method wraps its body in a matched
 * pair of Matrix trace markers that share one id.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

/**
 * 婚恋意向信息
 */
class RelationshipProposal : BaseBean() {
    var location // 希望地点
            : String? = null
    var age // 年龄
            : String? = null
    var height // 身高
            : String? = null
    var salary // 年收入
            : String? = null
    var education // 学历
            : String? = null
    var content // 择偶标准
            : String? = null

    // 动态参数
    var start_age = 0
    var end_age = 0
    var location_id = 0
    var education_id = 0
    var start_height = 0
    var end_height = 0
    var salary_id = 0
    var city: String? = null
    var city_id = 0

    /**
     * 和对方的备注（婚恋意向）
     */
    @JvmField
    var remarks: String? = null

    /**
     * Builds a new instance field by field, so later assignments to the copy's fields never change
     * this object.
     */
    fun copy(): RelationshipProposal {
        AppMethodBeat.i(290927)
        val proposal = RelationshipProposal()
        proposal.location = location
        proposal.age = age
        proposal.height = height
        proposal.salary = salary
        proposal.education = education
        proposal.content = content
        proposal.start_age = start_age
        proposal.end_age = end_age
        proposal.location_id = location_id
        proposal.education_id = education_id
        proposal.start_height = start_height
        proposal.end_height = end_height
        proposal.salary_id = salary_id
        proposal.city = city
        proposal.city_id = city_id
        AppMethodBeat.o(290927)
        return proposal
    }

    val checkedLocation: String?
        get() {
            AppMethodBeat.i(290928)

            // Yields null when location is null or contains 不限, and otherwise location itself; for
            // example, 不限 gives null.
            val result = if (location != null && !location!!.contains("不限")) location else null

            AppMethodBeat.o(290928)
            return result
        }

    override fun toString(): String {
        AppMethodBeat.i(290929)
        // Only the six descriptive strings appear here; the ids, ranges, city and remarks are left
        // out.
        val result = "RelationshipProposal [location=" + location + ", age=" + age + ", height=" + height + ", salary=" + salary + ", education=" + education + ", content=" + content + "]"
        AppMethodBeat.o(290929)
        return result
    }
}
