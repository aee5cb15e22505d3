/*
 * Tracks one group's member, seat, start time and rose totals; seat starts at -1.
 */
package com.daltavia.ui.live.audio.seven.bean

import app.core.common.model.bean.BaseBean

class HoneyLoveGroup : BaseBean() {
    var group = 0
    var start_at: Long = 0
    var member_id: String? = ""
    var seat = -1
    var pk_rose_member_total = 0
    var pk_rose_group_total = 0
}
