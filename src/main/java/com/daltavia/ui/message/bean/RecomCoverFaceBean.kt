/*
 * Describes a recommended room card: room id and type, title texts, avatar, and a rec_reason code.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class RecomCoverFaceBean : BaseBean() {
    var room_id: String? = null
    var room_type: Int = 0
    var title: String? = null
    var sub_title: String? = null
    var avatar_url: String? = null
    var rec_reason: Int = 0
}
