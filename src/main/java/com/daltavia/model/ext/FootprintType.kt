package com.daltavia.model.ext

/** Where a member stands in a video room, as VideoRoom.footprintInfo reports it. */
enum class FootprintType {
    PRESENTER,
    INVITE_FEMALE,
    INVITE_MALE,
    AUDIO_LIVE_MIC,
    AUDIENCE
}
