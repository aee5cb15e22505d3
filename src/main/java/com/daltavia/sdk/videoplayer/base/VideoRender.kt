package com.daltavia.sdk.videoplayer.base

import android.view.View
import vendor.media.sdk.player.engine.MediaPlayerBase

/** The view a player draws its video into. Scale types: 0 fit inside, 1 fill (stretch), 2 crop to fill. */
interface VideoRender {
    fun getRenderView(): View
    fun attachToPlayer(player: MediaPlayerBase?)
    fun setScaleType(scaleType: Int)
    fun setVideoSize(width: Int, height: Int)
    fun setVideoRotation(degree: Int)
    fun release()
}
