/*
 * Names a room by room_id and room_type, plus a sensorTitle string, all nullable.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class RegisterLiveReceptionRoom : BaseBean() {
    var room_id: String? = null
    var room_type: String? = null
    var sensorTitle: String? = null
}
