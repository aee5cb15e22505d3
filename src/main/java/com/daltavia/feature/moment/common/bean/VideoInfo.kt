/*
 * Serializable per-video state for a moment item: playback progress, video URL, thumbnail, playing
 * flag and an optional music id.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

/**
 * moment video item info
 */
class VideoInfo : BaseBean(), Serializable {

    var videoProgress = 0
    var videoUrl: String? = null
    var videoThumb: String? = null
    var isPlaying = false

    var musicId: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
