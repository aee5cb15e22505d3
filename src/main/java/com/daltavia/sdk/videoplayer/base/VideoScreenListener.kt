package com.daltavia.sdk.videoplayer.base

/** Told when a controller's player goes to normal, full or tiny screen. */
interface VideoScreenListener {
    fun onNormalScreen()
    fun onFullScreen()
    fun onTinyScreen()
}
