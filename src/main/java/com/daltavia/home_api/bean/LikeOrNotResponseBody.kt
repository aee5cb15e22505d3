/*
 * Response model holding a conversation's type and id, both nullable strings.
 */
package com.daltavia.home_api.bean

import app.core.common.model.bean.BaseBean

class LikeOrNotResponseBody : BaseBean() {
    var conversation_type: String? = null

    var conversation_id: String? = null
}
