/*
 * Holds a governance tip: a nullable level, a tip flag and content text.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class GovernTip : BaseBean() {
    /**
     * level : 3
     * tip : false
     * content : 主播疑似在直播间提供其他联系方式
     */
    var level: Int? = null
    var tip: Boolean? = null
    var content: String? = null
}
