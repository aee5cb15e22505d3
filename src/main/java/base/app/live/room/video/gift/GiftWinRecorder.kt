package base.app.live.room.video.gift

/**
 * The gift view model makes one when it starts; nothing in the tree reads it (its callers use no member), so it
 * holds nothing.
 */
class GiftWinRecorder
