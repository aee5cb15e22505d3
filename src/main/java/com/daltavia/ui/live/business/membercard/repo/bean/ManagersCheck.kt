/*
 * Holds a room id and a list of target ids, both null until set.
 */
package com.daltavia.ui.live.business.membercard.repo.bean

import app.core.common.model.bean.BaseBean

class ManagersCheck : BaseBean() {
    var room_id: Long? = null
    var target_list: List<Long>? = null
}
