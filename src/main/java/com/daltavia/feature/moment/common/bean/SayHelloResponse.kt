/*
 * Response carrying a conversation id and type, both nullable strings.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean

class SayHelloResponse : BaseBean() {
    var conversation_id: String? = null
    var conversation_type: String? = null
}
