/*
 * Status of a PK live room and its member, with empty or zero defaults.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class PKLiveStatus : BaseBean() {
    var live_id = 0
    var mode = 0
    var status = ""
    var room_in_people_num = 0
    var room_id = ""
    val member: PKMember = PKMember()
}
