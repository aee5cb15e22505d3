package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/** A gift a guest can send in the video room (the configured guest gifts and the gift wall). */
class Gift : BaseBean() {
    var gift_id: Int = 0
    var name: String? = null
    var icon_url: String? = null
    /** Price in roses. */
    var price: Int = 0
}
