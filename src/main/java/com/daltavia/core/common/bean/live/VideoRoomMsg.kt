/*
 * Wraps one nullable VideoRoom and declares a fixed serialVersionUID of 1.
 */
package com.daltavia.core.common.bean.live

import app.core.common.model.bean.BaseBean

class VideoRoomMsg : BaseBean() {
    public companion object {
        private const val serialVersionUID = 1L
    }

    var videoRoom: VideoRoom? = null
}
