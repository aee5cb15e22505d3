/*
 * Holds a list of manager ids, which stays null until it is assigned.
 */
package com.daltavia.ui.live.business.membercard.repo.bean

import app.core.common.model.bean.BaseBean

class MemberManagers : BaseBean() {
    var manager_ids: List<Long>? = null
}
