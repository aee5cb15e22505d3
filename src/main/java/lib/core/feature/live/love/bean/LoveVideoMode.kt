package lib.core.feature.live.love.bean

import modules.shared.base.common.model.LiveGroupModel

/** The kinds of 1v1 love room a match can open, by the mode value the room carries. */
enum class LoveVideoMode(private val model: LiveGroupModel) {
    AUDIO(LiveGroupModel.LOVE_AUDIO_PRIVATE);

    fun getValue(): String = model.getModeValue()
}
