/*
 * Pairs one member with one gift; both are read-only and null.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class GiftWallBean : BaseBean() {
    val member: Member? = null
    val gift: Gift? = null
}
