/*
 * Carries a nullable boolean flag that defaults to false, plus a non-null message string.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class OpenAngel : BaseBean() {
    var angel_opened: Boolean? = false
    var angel_msg: String = ""
}
