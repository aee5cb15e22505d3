package com.daltavia.core.rtc.config

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.bean.member.RtcServerBean

/**
 * Config for setting video encoder.
 */
@Keep
data class VideoEncoderConfig(
    /** bitrate */
    var bitrate: Int = 0,
    /** frame rate */
    var frame_rate: Int = 0,
    /** width of video encoder config */
    var width: Int = 0,
    /** height of video encoder config */
    var height: Int = 0,
    /** enable send h265 stream */
    var enableH265: Boolean = false,
    /** picture width */
    var pictureWidth: Int = 640,
    /** picture height */
    var pictureHeight: Int = 480
) {
    companion object {
        @JvmStatic
        fun from(bean: RtcServerBean?): VideoEncoderConfig {
            // The AppMethodBeat.i/o pair must wrap the body with the same id, or the trace timing
            // for this method is unbalanced.
            AppMethodBeat.i(258073)
            val result = fromServerBean(bean)
            AppMethodBeat.o(258073)
            return result
        }

        /**
         * A null bean, or a null field on it, becomes 0; enableH265 and the picture size are never
         * read from the bean and keep their defaults of false and 640x480.
         */
        fun fromServerBean(serverBean: RtcServerBean?): VideoEncoderConfig {
            AppMethodBeat.i(258068)
            val result = VideoEncoderConfig(
                bitrate = serverBean?.bitrate ?: 0,
                frame_rate = serverBean?.frame_rate ?: 0,
                width = serverBean?.width ?: 0,
                height = serverBean?.height ?: 0
            )
            AppMethodBeat.o(258068)
            return result
        }
    }
}
