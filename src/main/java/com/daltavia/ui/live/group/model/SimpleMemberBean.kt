/*
 * Member preview bean whose fields default to empty strings but remain nullable.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SimpleMemberBean : BaseBean() {

    var member_id: String? = ""
    var avatar: String? = ""
    var avatar_url: String? = ""
}
