/*
 * Holds a chat id and the member it belongs to; both may be null.
 */
package com.daltavia.ui.live.strict.auth.dialog.invite

import com.daltavia.ui.me.bean.V2Member

import app.core.common.model.bean.BaseBean

class AuthInviteUserBean : BaseBean() {

    var chat_id: String? = null

    var user: V2Member? = null
}
