/*
 * Data class naming a user by avatar, id and nickname, all nullable.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

data class Target(
    var avatar: String?,
    var id: String?,
    var nickname: String?
) : BaseBean()
