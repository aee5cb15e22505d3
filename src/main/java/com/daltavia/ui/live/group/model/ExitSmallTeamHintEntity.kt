/*
 * Dialog hint values with default button labels for cancel and confirm.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class ExitSmallTeamHintEntity : BaseBean() {
    var code = 0
        private set
    val error = ""
    val cancel = "取消"
    val message = ""
    val title = ""
    val done = "确定"
}
