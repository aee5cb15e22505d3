package lib.common.feature.home.event

/** Posted on the event bus when the friends' footprints screen is destroyed. */
class FootprintDestroyEvent
