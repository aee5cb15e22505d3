/*
 * Holds six nullable text fields for mic open and close states and for mic and stage sources, with
 * no logic.
 */
package com.obrovan.core.liveroom.config

import app.core.common.model.bean.BaseBean

class MicSourceBean : BaseBean() {
    var mic_open //开麦
            : String? = null
    var mic_close //关麦
            : String? = null
    var audience_mic //F 麦
            : String? = null
    var audio_mic //T 类麦
            : String? = null
    var audio_stage: String? = null
    var video_stage: String? = null
}
