/*
 * Wraps an optional member whose avatar URL and member id are both private.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class GoldMatchmakerBean : BaseBean() {
    var member: GoldMatchmakerMemberBean? = null

    class GoldMatchmakerMemberBean : BaseBean() {
        private var avatar_url: String? = null
        private var member_id: String? = null
    }
}
