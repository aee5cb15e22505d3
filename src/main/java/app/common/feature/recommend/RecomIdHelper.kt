package app.common.feature.recommend

import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.video.bean.VideoRoom

/** The recommendation id a room was opened with, reported with what is sent in it (gifts). */
class RecomIdHelper {
    companion object {
        /** [source] is the room the gift panel sends from; null for any other source. */
        fun getRecomId(source: Any?): String? = when (source) {
            is VideoRoom -> source.recom_id
            is Room -> source.recom_id
            is BaseLiveRoom -> source.recom_id
            else -> null
        }
    }
}
