package app.base.feature.live.video.love.event

/** EventBus event: a guest was invited into a strict room, so its seat positions change. */
class PositionsEvent
