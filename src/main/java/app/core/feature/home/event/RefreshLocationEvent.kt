package app.core.feature.home.event

/** Posted when the member's wished-for city (the relationship proposal's location) was saved: the lists filtered by it reload. */
class RefreshLocationEvent
