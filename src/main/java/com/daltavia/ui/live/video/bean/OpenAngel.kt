package com.daltavia.ui.live.video.bean

import base.module.core.bean.common.BaseBean

class OpenAngel : BaseBean() {
    /**
     * Nullable despite the false default, so callers must treat null as its own case.
     */
    var angel_opened: Boolean? = false
    var angel_msg: String = ""
}
