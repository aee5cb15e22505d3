package shared.modules.moment.business.event

/** Posted on the event bus when a comment input opens on page [fromPage], [showHeight] px tall (0 when it closes). */
class InputViewVisibleEvent(val fromPage: String?, val showHeight: Int)
