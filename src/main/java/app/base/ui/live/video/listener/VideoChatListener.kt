package app.base.ui.live.video.listener

/**
 * Listens to the video room's chat seats view. The view takes one when it is refreshed; no event
 * reaches it yet.
 */
interface VideoChatListener
