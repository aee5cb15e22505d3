package com.daltavia.ui.live.monitor

import androidx.annotation.Keep
import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureData

/**
 * The temperature report of a video room: the probe's data plus what the room did meanwhile
 * (online time per side, IM/gift/refresh counts, push and pull frame rates, beauty props).
 */
@Keep
class VideoTemperatureData : TemperatureData() {
    var videoInfo: VideoInfo? = null

    /** What a room action recorder is told: a named action of one type, with a value for rates. */
    @Keep
    class Action {
        var type: ActionType = ActionType.NONE
        var name: String = ""
        var value: Float = 0f

        override fun toString(): String = "Action(type=$type, name='$name', value=$value)"
    }

    enum class ActionType {
        NONE,
        IM,
        REFRESH_VIEW,
        LOCAL_FPS,
        REMOTE_FPS
    }

    /** The beauty processor's effects at one moment: its type, the most effects seen and their counts. */
    @Keep
    class PropsInfo {
        var type: String? = null
        var count: Int = 0
        var list: String? = null
    }

    /** One sample's online time of the invited male and female guests. */
    @Keep
    class VideoItemInfo {
        var maleOnLineTime: Long = 0L
        var femaleOnLineTime: Long = 0L
    }

    @Keep
    class VideoInfo {
        var roomType: String? = null
        var role: String? = null
        var maleOnLineTime: Long = 0L
        var femaleOnLineTime: Long = 0L
        var imCount: Int = 0
        var giftCount: Int = 0
        var refreshViewCount: Int = 0
        var pushFpsRate: Float = 0f
        var pullFpsRate: Float = 0f
        var startProps: PropsInfo? = null
        var mostProps: PropsInfo? = null
        var exitProps: PropsInfo? = null
    }
}
