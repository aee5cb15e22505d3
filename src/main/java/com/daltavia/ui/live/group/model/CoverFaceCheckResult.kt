/*
 * Holds a check result string with the room id it applies to.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class CoverFaceCheckResult : BaseBean() {
    var result: String? = null
    var room_id: String? = null
}
