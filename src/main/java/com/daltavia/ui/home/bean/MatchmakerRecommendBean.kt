/*
 * Recommendation for one member: lists of picture URLs and picture texts, plus an array of
 * nullable Float values.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class MatchmakerRecommendBean : BaseBean() {
    var member_id: String? = null
    var recommend_pics_url: ArrayList<String>? = null
    var recommend_pics_text: ArrayList<String>? = null
    var pics_radio: Array<Float?>? = null
}
