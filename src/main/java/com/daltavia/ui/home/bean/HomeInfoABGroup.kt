/*
 * Configuration values: a certification value, ordered tag names, tag options for height,
 * profession, education and vip, a maximum selection count and a distance value.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class HomeInfoABGroup : BaseBean() {
    var certification = 0

    var tagsOrder
            : List<String>? = null
    var tags
            : Tags? = null
    var tagsMaxCount = 0 // 最多选择数

    /**
     * 距离
     */
    var onlineDistance = 0

    class Tags : BaseBean() {
        var height: List<Int>? = null
        var profession: List<String>? = null
        var education: List<String>? = null
        var vip = 0
    }
}
