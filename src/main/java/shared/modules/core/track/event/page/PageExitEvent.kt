package shared.modules.core.track.event.page

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** Tracked when the user leaves a page by going back (the page left is the tracker's current page). */
class PageExitEvent : TrackEvent("page_exit")
