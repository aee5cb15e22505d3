package app.core.live.room.scene.ext

import app.common.feature.gift.model.SceneType
import common.modules.app.message.bean.ConversationType
import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/** The scene a gift sent in this PK room is sent in. */
fun PkLiveRoom.toSceneType(): SceneType = LiveRoomUtils.getGiftScene(this) ?: SceneType.PK_VIDEO_ROOM

/** The conversation kind of this PK room for the gift API: an audio PK room is audio, else a video room. */
fun PkLiveRoom.toConversationType(): ConversationType =
    if (LiveRoomUtils.isAudioPk(this)) ConversationType.Audio else ConversationType.VideoRoom
