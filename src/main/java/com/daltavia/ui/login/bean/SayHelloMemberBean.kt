/*
 * Profile of one member: id, nickname, avatar URL, monologue and an is_online flag that stays null
 * until set.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class SayHelloMemberBean : BaseBean() {
    var user_id: String? = null
    var nickname: String? = null
    var avatar_url: String? = null
    var monologue: String? = null
    var is_online: Boolean? = null // 是否在线
}
