/*
 * Groups scene, room_id, seven_angel_record_id and id, all nullable and null by default.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class UseHotCardBody : BaseBean() {
    var scene: String? = null
    var room_id: Int? = null
    var seven_angel_record_id: Int? = null
    var id: Int? = null
}
