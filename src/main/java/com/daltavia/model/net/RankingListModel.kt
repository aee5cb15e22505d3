/*
 * Holds ranking list data: nullable day, week and month numbers, rank text, a URL and a
 * show_hourly_list Int flag.
 */
package com.daltavia.model.net

import app.core.common.model.bean.BaseBean

class RankingListModel : BaseBean() {
    var day: Int? = null

    var month: Int? = null

    var rank: String? = null

    var show_hourly_list: Int? = null

    var text: String? = null

    var url: String? = null

    var week: Int? = null
}
