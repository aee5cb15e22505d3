/*
 * Carries the list of requesting members and the angel left count, both nullable.
 */
package com.daltavia.ui.live.audio.seven.bean

import app.core.common.model.bean.BaseBean

/**
 * 麦位申请请求
 */
class MicApply: BaseBean() {
    var request_members: List<MicRequests>? = null
    var angel_left_count: String? = null
}
