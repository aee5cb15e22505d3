/*
 * Wraps one optional GroupChatMessage under the meta field.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class GroupChatMessageBody: BaseBean() {
    var meta: GroupChatMessage? = null
}
