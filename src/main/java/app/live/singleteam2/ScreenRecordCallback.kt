package app.live.singleteam2

/** Hears a room's screen recording: started, stopped, saved to a file, or failed. */
interface ScreenRecordCallback {
    fun onScreenRecordStart()

    fun onScreenRecordStop()

    fun onScreenRecordSuccess(savePath: String)

    fun onScreenRecordFailed(errorMsg: String)
}
