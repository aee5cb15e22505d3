package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

/** The call button texts of the 1v1 room cards, as the server configures them. */
class Fixed1v1ButtonContent : BaseBean() {
    var audio_button: String? = null
    var video_button: String? = null
    var private_audio_button: String? = null
    var private_video_button: String? = null
}
