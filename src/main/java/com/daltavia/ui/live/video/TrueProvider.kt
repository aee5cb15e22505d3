package com.daltavia.ui.live.video

/**
 * Always answers true; used by [PrivateVideoMatchingRoomFragment].
 */
object TrueProvider : () -> Boolean {
    /**
     * Stateless singleton, so every caller gets the same result.
     */
    override fun invoke(): Boolean {
        return true
    }
}
