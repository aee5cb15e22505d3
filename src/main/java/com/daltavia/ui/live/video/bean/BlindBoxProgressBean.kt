/*
 * Response wrapper for blind box progress, where current_progress stays -1 when it is missing.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class BlindBoxProgressBean : BaseBean() {
    var code: Int = 0
    var content: String? = null
    var data: DataBean? = null
    var msg: String? = null

    class DataBean : BaseBean() {
        var current_progress: Long = -1
    }
}
