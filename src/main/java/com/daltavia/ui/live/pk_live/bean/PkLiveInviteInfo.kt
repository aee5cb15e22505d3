/*
 * Invite info with a content string and a rose count defaulting to 0.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

class PkLiveInviteInfo : BaseBean() {

    var content: String? = null
    var rose_count = 0
}
