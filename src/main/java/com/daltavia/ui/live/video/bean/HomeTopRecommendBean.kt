/*
 * Response with a code, an error and an optional recommended room given by its scene id and type.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class HomeTopRecommendBean : BaseBean() {
    var code: Int? = null
    var error: String? = null
    var data: RecommendRoom? = null

    class RecommendRoom: BaseBean() {
        var scene_id: String? = null
        var scence_type: String? = null
    }
}
