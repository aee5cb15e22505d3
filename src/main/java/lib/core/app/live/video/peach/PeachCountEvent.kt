package lib.core.app.live.video.peach

import com.daltavia.ui.live.video.events.WebPeachCount

/** Broadcast by the room whenever it shows a fresh peach count, for the other listeners (web pages). */
class PeachCountEvent(val peachCount: WebPeachCount)
