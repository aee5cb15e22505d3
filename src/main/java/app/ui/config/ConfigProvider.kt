package app.ui.config

import com.daltavia.ui.live.audio.seven.bean.Room
import modules.shared.base.common.model.LiveGroupModel

/** The seven-seat room mode a kind of live room is created with; kinds without one of their own are the common room. */
object ConfigProvider {
    @JvmStatic
    fun getRoomMode(model: LiveGroupModel): Room.Mode = when (model) {
        LiveGroupModel.SEVEN_HONEY_LOVE -> Room.Mode.HONEY_LOVE
        LiveGroupModel.SEVEN_BLIND_DATE_TYPE -> Room.Mode.SEVEN_BLIND_DATE
        LiveGroupModel.SEVEN_PEOPLE_TRAIN -> Room.Mode.SEVEN_PEOPLE_TRAIN
        LiveGroupModel.SEVEN_SWEET_HEART, LiveGroupModel.AUDIO_BLIND_SWEET_HEART -> Room.Mode.SWEET_HEART
        LiveGroupModel.AUDIO_BLIND_DATE_TYPE -> Room.Mode.AUDIO_BLIND_DATE
        LiveGroupModel.SONG_AUDIO_TYPE -> Room.Mode.KTV
        else -> Room.Mode.COMMON
    }
}
