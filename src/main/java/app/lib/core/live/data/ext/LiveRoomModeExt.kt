package app.lib.core.live.data.ext

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import lib.base.shared.common.mode.ThreeVideoMode

/** A private (exclusive) room: the private video or the private audio mode. */
fun LiveRoom.isPrivate(): Boolean =
    mode == ThreeVideoMode.THREE_VIDEO_PRIVATE.value || mode == ThreeVideoMode.THREE_AUDIO_PRIVATE.value

/**
 * The room's mode as the older three-seat video rooms give it: 1 private video, 2 private audio,
 * 0 (public video) for every other mode.
 */
fun LiveRoom.getThreeVideoMode(): Int = when (mode) {
    ThreeVideoMode.THREE_VIDEO_PRIVATE.value -> 1
    ThreeVideoMode.THREE_AUDIO_PRIVATE.value -> 2
    else -> 0
}
