package com.daltavia.ui.live.group.model

/**
 * The voice reverb presets a KTV singer can choose: [key] is the RTC engine's reverb preset, [value]
 * the name shown on the effect button.
 */
enum class GroupSoundEffects(@JvmField val key: Int, @JvmField val value: String) {
    AUDIO_REVERB_OFF(0, "原声"),
    AUDIO_REVERB_POPULAR(1, "流行"),
    AUDIO_REVERB_VOCAL_CONCERT(5, "演唱会"),
    AUDIO_REVERB_KTV(6, "KTV"),
    AUDIO_REVERB_STUDIO(7, "录音棚");

    fun getValue(): String = value
}
