/*
 * Pairs a target_id with an integer action code; both start null.
 */
package com.daltavia.ui.live.group.bean

import app.core.common.model.bean.BaseBean

/**
 * 设置小队负责人的Action
 */
class SetTeamLeaderAction : BaseBean() {
    var target_id: String? = null
    var action: Int? = null
}
