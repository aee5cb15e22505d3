package app.core.module.service.event.page

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** The user pressed back on a page. */
class BackPressTrackEvent : TrackEvent("page_back_press")
