package lib.shared.gift.module.common.panel.model

import modules.shared.base.common.model.LiveGroupModel

/** The kind of room a gift panel is opened in, from its setup. */
object GiftRoomModelFactory {
    /**
     * The room's own mode when it names a kind; else a private video or small team scene is that
     * kind; else a video room is a live video when [isLive]
     * and a normal video room when not, and any other channel is [LiveGroupModel.OTHER].
     */
    fun create(isLive: Boolean, channelType: String, roomMode: String?, interactScene: String?): LiveGroupModel {
        LiveGroupModel.values().firstOrNull { it.value == roomMode }?.let { return it }
        when (interactScene) {
            "private_video" -> return LiveGroupModel.PRIVATE_VIDEO_TYPE
            "small_team" -> return LiveGroupModel.AUDIO_SMALL_TEAM
        }
        return when (channelType) {
            "video_room" -> if (isLive) LiveGroupModel.LIVE_VIDEO else LiveGroupModel.NORMAL_VIDEO_TYPE
            else -> LiveGroupModel.OTHER
        }
    }
}
