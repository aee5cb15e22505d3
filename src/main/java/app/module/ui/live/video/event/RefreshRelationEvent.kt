package app.module.ui.live.video.event

/** Posted on the event bus when the current member's relations changed: the rooms refresh what depends on them. */
class RefreshRelationEvent
