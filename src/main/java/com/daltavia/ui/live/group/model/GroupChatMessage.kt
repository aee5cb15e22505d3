/*
 * Holds message text content, a url, and integer size, h and w.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class GroupChatMessage: BaseBean() {
    var content : String? = null
    var h =0
    var size =0
    var url : String? =null
    var w = 0
}
