/*
 * Holds one member's card usage row. Every count here is a nullable String, so callers must parse
 * the numbers themselves.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
* Function: 隐身卡消耗记录信息
*/
class UnvisibleCardConsumeRecord : BaseBean() {
    var member_id: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var sex: String? = null
    var asset_count: String? = null
    var use_count: String? = null
    var surplus_count: String? = null
}
