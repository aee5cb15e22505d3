package lib.core.app.live.video.peach

import com.daltavia.ui.live.video.events.WebPeachCount

/** A peach count pushed from a web page; the room shows its number as it is. */
class PeachCountChangeEvent(val peachCount: WebPeachCount)
