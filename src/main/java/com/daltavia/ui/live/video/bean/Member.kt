/*
 * Pairs a member's numeric id with an avatar URL; both default to null.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class Member : BaseBean() {

    val avatar_url: String? = null
    val member_id: Int? = null
}
