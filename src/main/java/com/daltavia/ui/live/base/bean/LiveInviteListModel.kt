/*
 * Wraps a nullable mutable list of LiveInviteMember entries.
 */
package com.daltavia.ui.live.base.bean

import app.core.common.model.bean.BaseBean

class LiveInviteListModel : BaseBean() {
    var list: MutableList<LiveInviteMember>? = null
}
