package app.core.ui.live.video.callback

/** Told when a room action (a product bought for the room) was posted. */
interface ActionCallback {
    fun onSuccess()
}
