/*
 * Holds room, target and room-type strings, plus an integer category that defaults to 0.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean

class RelationShipEntity : BaseBean() {

    var room_id: String? = null
    var target_id: String? = null
    var room_type: String? = null
    var category: Int = 0
}
