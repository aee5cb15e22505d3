package com.daltavia.home_common.bean

import app.core.common.model.bean.BaseBean

/**
 * description : 更多个人信息
 */
class Detail : BaseBean() {
    //教育程度
    @JvmField
    var education: String? = null

    //学校
    @JvmField
    var university: String? = null

    //行业
    @JvmField
    var profession: String? = null

    //收入水平
    @JvmField
    var salary: String? = null

    //婚恋状态
    @JvmField
    var marriage: String? = null

    //居住情况
    @JvmField
    var living_condition: String? = null
}
