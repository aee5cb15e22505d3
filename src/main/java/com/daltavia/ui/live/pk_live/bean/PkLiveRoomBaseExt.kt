/*
 * Adds extra room data: background name-plate resources and two maps keyed by member id, one to a
 * nobility label and one to that member's V2Member.
 */
package com.daltavia.ui.live.pk_live.bean

import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class PkLiveRoomBaseExt : BaseBean() {
    //     "bg_resource": [],
    //      "nobel_map": {
    //                        "123456": "knight"
    //                    },
    //      "members_map": {"123456": lastVideoMember}
    var bg_resource: List<NamePlate>? = null
    var nobel_map: HashMap<String, String>? = null
    var members_map: HashMap<String, V2Member>? = null
}
