/*
 * Detail record with a nullable tag list, a chat id, and friend-request settings that default to
 * off and zero.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class AuthenticatedUserDetailBean: BaseBean() {
    var tags: MutableList<AuthTagBean>? = null
    var chat_id:String?=null
    var is_has_friend_request=false//是否开启好友申请，如果开启申请按钮灰色
    var need_friend_request_rose_count=0//好友申请需要的最少玫瑰数
}
