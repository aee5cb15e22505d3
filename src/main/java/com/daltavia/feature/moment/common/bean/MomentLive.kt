/*
 * Serializable live-room entry for a moment with room, channel, anchor and token fields. Its
 * playStatus tracks playback locally and, being transient, is left out of serialization.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class MomentLive : BaseBean(), Serializable {
    var which: String? = null
    var scene_type: String? = null
    var room_name: String? = null
    var member_id: String? = null
    var channel_id: String? = null
    var room_id: String? = null
    var mode: String? = null
    var access_token: String? = null
    var anchor_url: String? = null
    var anchor_id: String? = null
    var member_type: String? = null
    var recom_beautiful: String? = null
    var recom_beautiful_url: String? = null
    var recom_beautiful_nickname: String? = null

    //直播播放状态
    @Transient
    var playStatus = STATUS_DEFAULT
    /**
     * Maps scene_type to a Chinese room label. PkVideoRoom, PkAudioRoom and VideoHall each get
     * their own label. Any other value, including null, falls back to the friend-making label.
     */
    fun getRoomSensorType(): String {
        return when (scene_type) {
            "PkVideoRoom" -> {
                "娱乐房"
            }
            "PkAudioRoom" -> {
                "好声音"
            }
            "VideoHall" -> {
                "演播室"
            }
            else -> {
                "交友"
            }
        }
    }

    companion object {
        const val STATUS_DEFAULT = 0 //默认
        const val STATUS_PREPARE = 1 //点击播放后准备播放中
        const val STATUS_PLAYING = 2 //播放中
    }
}
