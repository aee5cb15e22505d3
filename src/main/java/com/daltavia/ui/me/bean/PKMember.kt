/*
 * Member profile shown in a PK room, defaulting to empty values.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class PKMember : BaseBean() {
    var avatar_url = ""
    var id = ""
    var member_id = 0

    var nickname = ""
}
