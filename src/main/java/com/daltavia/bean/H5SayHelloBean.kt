/*
 * Data holder extending BaseBean; its seven nullable string fields all start null until set.
 */
package com.daltavia.bean

import app.core.common.model.bean.BaseBean

class H5SayHelloBean : BaseBean() {
    var memberId: String? = null
    var targetDom: String? = null
    var momentId: String? = null
    var conversationId: String? = null
    var avatarUrl: String? = null
    var sex: String? = null
    var funcStr: String? = null
}
