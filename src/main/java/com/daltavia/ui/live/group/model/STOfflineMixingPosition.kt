/*
 * Bean that pairs a program id with an integer position defaulting to 0.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

/**
 * 离线混音位置
 */
class STOfflineMixingPosition : BaseBean() {

    var program_id: String? = null

    var position = 0
}
