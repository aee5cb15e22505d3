package lib.room.core.live.ui.state

/** The empty seats' backgrounds changed: the man's seat (mic 2) and the woman's seat (mic 3) images. */
class BackgroundStateEvent(val maleBackground: String?, val femaleBackground: String?)
