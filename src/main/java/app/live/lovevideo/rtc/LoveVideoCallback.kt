package app.live.lovevideo.rtc

import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

/** What the love video room's RTC presenter asks of the room's manager. */
interface LoveVideoCallback {

    /** The room now shown (the presenter's state). */
    fun getRoom(): LoveVideoRoom?

    /** The RTC connection dropped. */
    fun onConnectionLost()

    /** Asks the server for [room] again; [reconnect] after the connection dropped. */
    fun updateRoom(room: LoveVideoRoom?, reconnect: Boolean)

    /** Leaves [room] (the float window's channel went with it). */
    fun leaveRoom(room: LoveVideoRoom?)
}
