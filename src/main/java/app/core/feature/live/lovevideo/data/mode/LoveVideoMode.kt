package app.core.feature.live.lovevideo.data.mode

import modules.shared.base.common.model.LiveGroupModel

/** The two kinds of love video room a matchmaker opens: private (one guest) or public. */
object LoveVideoMode {

    @JvmStatic
    fun getPrivateMode(): String = LiveGroupModel.LOVE_VIDEO_PRIVATE.getModeValue()

    @JvmStatic
    fun getPublicMode(): String = LiveGroupModel.LOVE_VIDEO_PUBLIC.getModeValue()
}
