/*
 * Callbacks for a player's states, one per state; each one except onIdle receives the player,
 * which may be null.
 */
package com.daltavia.sdk.videoplayer.base

import com.daltavia.sdk.videoplayer.VideoPlayer

/** Told each play state a controller's player enters. */
interface VideoStateListener {
    fun onIdle()
    fun onPreparing(player: VideoPlayer?)
    fun onPrepared(player: VideoPlayer?)
    fun onPlaying(player: VideoPlayer?)
    fun onPaused(player: VideoPlayer?)
    fun onCompleted(player: VideoPlayer?)
    fun onBuffering(player: VideoPlayer?)
    fun onBuffered(player: VideoPlayer?)
    fun onError(player: VideoPlayer?)
}
