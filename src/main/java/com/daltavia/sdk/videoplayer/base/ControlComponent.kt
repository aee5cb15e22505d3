package com.daltavia.sdk.videoplayer.base

import android.view.View
import com.daltavia.sdk.videoplayer.VideoPlayer

/** A part of a controller's face (a button, a progress bar) that follows the player's states. */
interface ControlComponent {
    /** The key the controller keeps it under: one component per key. */
    fun getKey(): String
    fun getView(): View?
    fun attachPlayer(player: VideoPlayer?)
    fun onPlayStateChanged(state: Int)
    fun onScreenStateChanged(state: Int)
    fun show()
    fun hide()
    fun destroy()
}
