package common.app.feature.message.event

/** Posted when the "my small teams" list closes. */
class MySmallTeamListClosedEvent
