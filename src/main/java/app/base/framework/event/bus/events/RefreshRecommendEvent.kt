package app.base.framework.event.bus.events

/** Asks the recommendation lists to load again from their first page. */
class RefreshRecommendEvent
