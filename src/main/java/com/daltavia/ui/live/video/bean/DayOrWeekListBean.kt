/*
 * Holds a list name and a count, which defaults to zero.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

data class DayOrWeekListBean(
    var num: Int=0,//数量
    var listName: String? = null//榜单名称
) :
    BaseBean()
