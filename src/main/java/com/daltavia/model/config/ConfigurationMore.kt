/*
 * Bundles app and video-live exit share models with a message sync limit flag, false by default.
 */
package com.daltavia.model.config

import com.daltavia.ui.live.video.bean.VideoExitShareModel
import app.core.common.model.bean.BaseBean

class ConfigurationMore : BaseBean() {
    var app_exit: AppExitShareModel? = null
    var video_live_exit: VideoExitShareModel? = null
    var is_msg_sync_limit = false
}
